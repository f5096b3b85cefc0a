/*
 * Immutable triple of a name, an enabled flag and a long timeout, all fixed at construction.
 */
package ndrive;

public final class TimedValue {

  public final String name;
  public final boolean enabled;
  public final long timeoutMs;
  /** Constructs a TimedValue */
  public TimedValue(String name, boolean enabled, long timeoutMs) {
    this.name = name;
    this.enabled = enabled;
    this.timeoutMs = timeoutMs;
  }

}
