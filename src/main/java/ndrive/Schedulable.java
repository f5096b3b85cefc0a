/*
 * Pairs a schedule call, which takes a StreamInput and a long and returns SunTimes, with cancel.
 */
package ndrive;

public interface Schedulable {
    public SunTimes schedule(final StreamInput input, final long n);

    public void cancel();
}
