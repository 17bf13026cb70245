/*
 * Walks int values from first to last by step, returning them unboxed through nextInt or boxed
 * through next. The constructor fixes emptiness from the step's sign and the bounds; after that,
 * hasNext stays true until the final element has been returned once.
 */
package q9;

import java.util.Iterator;
import java.util.NoSuchElementException;

import n9.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int finalElement;
   public boolean hasNext;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean hasMore = true;
      boolean empty;
      // A positive step makes the run empty when first exceeds last; a zero or negative step makes
      // it empty when first is below last. Example: 5 to 1 by -2 yields 5, 3, 1.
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

   public final int nextInt() {
      int value = this.next;
      // Hitting the final element clears hasNext rather than stepping, so the walk ends exactly
      // there; a further call throws NoSuchElementException.
      if(value == this.finalElement) {
         if(!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   public final Object nextValue() {
      // Boxed form for the Iterator interface, sharing the same cursor as nextInt.
      return Integer.valueOf(this.nextInt());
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
      this.throwReadOnly();
      throw null;
   }
}
