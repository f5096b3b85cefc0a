/*
 * A mutable holder for retry progress: a done flag, an attempt count, a deadline and two Attempt
 * slots.
 */
package ndrive;

public final class RetryState {
   public boolean done;
   public int attempts;
   public long deadline;
   public Attempt first;
   public Attempt second;
}
