package q9;

public final class CharRange extends CharProgression {
   static {
      // creates the empty range; the instance is not kept
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isCharRange = other instanceof CharRange;
      boolean result = false;
      if(isCharRange) {
         int emptyFlag;
         char first = this.first;
         char last = this.last;
         check: {
            if(first > last) {
               emptyFlag = 1;
            } else {
               emptyFlag = 0;
            }

            if(emptyFlag != 0) {
               CharRange otherRange = (CharRange)other;
               char otherFirst = otherRange.first;
               char otherLast = otherRange.last;
               if(otherFirst <= otherLast) {
                  emptyFlag = 0;
                  break check;
               }

               emptyFlag = 1;
            } else {
               emptyFlag = 0;
            }

            // two empty ranges are always equal
            if(emptyFlag != 0) {
               return true;
            }

            CharRange otherRange = (CharRange)other;
            if(first != otherRange.first) {
               return false;
            }

            if(last != otherRange.last) {
               return result;
            }

            return true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      char first = this.first;
      char last = this.last;
      boolean isEmpty = true;
      boolean empty;
      if(first > last) {
         empty = true;
      } else {
         empty = false;
      }

      if(!empty) {
         isEmpty = false;
      }

      if(isEmpty) {
         return -1;
      } else {
         return first * 31 + last;
      }
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
