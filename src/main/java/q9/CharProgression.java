/*
 * Iterable run of chars from a start to a computed last element; iteration passes the bounds and
 * step to a new CharProgressionIterator.
 */
package q9;

import java.util.Iterator;

import n9.KMappedMarker;
import app.compat.helpers.ProgressionUtilKt;

public abstract class CharProgression implements Iterable, KMappedMarker {
   public final char first;
   public final char last;
   /**
    * Fixed at 1, so iteration always moves upward one char at a time.
    */
   public final int step = 1;

   public CharProgression(char start, char endInclusive) {
      this.first = start;
      this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, 1);
   }

   @Override
   public final Iterator iterator() {
      return new CharProgressionIterator(this.first, this.last, this.step);
   }
}
