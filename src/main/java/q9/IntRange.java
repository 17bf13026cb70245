/*
 * Closed int range with step 1 whose equality and hash treat every empty range alike, so 5..2
 * equals 1..0 and both hash to -1.
 */
package q9;

public final class IntRange extends IntProgression {
   /**
    * Shared empty range, since first 1 exceeds last 0.
    */
   public static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof IntRange)) {
         return false;
      } else {
         // two empty ranges are always equal
         if(!this.isEmpty() || !((IntRange)other).isEmpty()) {
            int first = this.first;
            IntRange otherRange = (IntRange)other;
            if(first != otherRange.first || this.last != otherRange.last) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: 2..3 hashes to 2*31+3 = 65.
      return this.isEmpty()?-1:this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      if(this.first > this.last) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
