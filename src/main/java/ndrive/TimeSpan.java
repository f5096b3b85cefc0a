/*
 * Immutable record pairing a TimeAnchor with start and end milliseconds; the constructor checks
 * neither their order nor their range.
 */
package ndrive;

public final class TimeSpan {
   public final TimeAnchor anchor;
   public final long startMillis;
   public final long endMillis;

   public TimeSpan(TimeAnchor anchor, long startMillis, long endMillis) {
      this.anchor = anchor;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }
}
