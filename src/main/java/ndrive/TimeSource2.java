/*
 * A seekable stream that also reports the current time and converts a time into a monotonic one.
 */
package ndrive;

public interface TimeSource2 extends SeekableStream {
    long now();

    long toMonotonic(long time);
}
