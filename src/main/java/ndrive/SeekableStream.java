/*
 * Source that reports its duration, whether it can seek, and the SeekPointPair for a given
 * position.
 */
package ndrive;

public interface SeekableStream {
  long getDurationUs();

  boolean isSeekable();

  SeekPointPair getSeekPoint(long j);
}
