/*
 * Immutable pair of a value and an interval in milliseconds, with value equality. Two instances
 * are equal when both are exactly TimeInterval, their intervals match and their values are both
 * null or equal by equals. hashCode mixes both parts in a way consistent with that, and toString
 * prints both.
 */
package ndrive;

public final class TimeInterval {
   public final Object value;
   public final long intervalInMilliseconds;


   /**
    * The interval comes before the value, the reverse of the field order.
    */
   public TimeInterval(long intervalInMilliseconds, Object value) {
      this.value = value;
      this.intervalInMilliseconds = intervalInMilliseconds;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else {
         Class otherClass;
         // An exact class comparison, so only instances of TimeInterval itself can be equal.
         if((otherClass = other.getClass()) != TimeInterval.class) {
            return false;
         } else {
            TimeInterval interval = (TimeInterval)other;
            if(this.intervalInMilliseconds != interval.intervalInMilliseconds) {
               return false;
            } else {
               other = interval.value;
               Object ownValue;
               if((ownValue = this.value) == null) {
                  if(other != null) {
                     return false;
                  }
               } else if(!ownValue.equals(other)) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      long interval = this.intervalInMilliseconds;
      // XOR folds the long's high half into its low half, which is then combined in the usual
      // multiplier-31 style: interval 5 with a null value gives (5 + 31) * 31 = 1116.
      return ((int)(interval ^ interval >>> 32) + 31) * 31 + (this.value == null?0:this.value.hashCode());
   }

   @Override
   public final String toString() {
      return "TimeInterval [intervalInMilliseconds=" + this.intervalInMilliseconds + ", value=" + this.value + "]";
   }
}
