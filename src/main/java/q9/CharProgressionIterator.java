/*
 * Steps through chars from first to last by step, boxing each one as a Character. Emptiness is
 * decided once in the constructor from the step's sign and the bounds; after that, hasNext stays
 * true until the final element has been returned.
 */
package q9;

import java.util.Iterator;
import java.util.NoSuchElementException;

import n9.KMappedMarker;

public final class CharProgressionIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int finalElement;
   public boolean hasNext;
   public int next;

   public CharProgressionIterator(char first, char last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean hasMore = true;
      boolean empty;
      // Example: 'a' to 'c' by 1 yields a, b, c; 'c' to 'a' by 1 is empty.
      if(step > 0) {
         if(first > last) {
            empty = true;
         } else {
            empty = false;
         }
      } else if(first < last) {
         empty = true;
      } else {
         empty = false;
      }

      if(empty) {
         hasMore = false;
      }

      this.hasNext = hasMore;
      // an empty progression starts on its last element
      if(empty) {
         first = last;
      }

      this.next = first;
   }

   public final Object nextValue() {
      int value = this.next;
      // Reaching the final element clears hasNext instead of stepping, so the walk ends exactly
      // there; calling again, or calling on an empty run, throws NoSuchElementException.
      if(value == this.finalElement) {
         if(!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = this.step + value;
      }

      return Character.valueOf((char)value);
   }

   public final void throwReadOnly() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public final Object next() {
      return this.nextValue();
   }

   @Override
   public final void remove() {
      // Removal is not supported; this always throws UnsupportedOperationException.
      this.throwReadOnly();
      throw null;
   }
}
