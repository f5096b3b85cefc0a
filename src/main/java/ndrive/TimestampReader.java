/*
 * Reads clock values from pack headers and tracks first, last and pending timestamps. Each starts
 * at the sentinel -9223372036854775807L, which readTimestamp also returns when no value can be
 * read.
 */
package ndrive;

public final class TimestampReader {
  public long firstTimestamp;
  public boolean ended;
  public final TimeAdjuster buffer;
  public long lastTimestamp;
  public long pendingTimestamp;
  public final ParsableBytes reader;
  public boolean started;
  public boolean hasPendingSeek;

  /**
   * Empties the reader, marks a pending seek and moves the input back to position 0.
   */
  public void seekToStart(SeekPosition extractorInput) {
    byte[] bArr = ByteArrays.EMPTY;
    int length = bArr.length;
    this.reader.reset(0, bArr);
    this.hasPendingSeek = true;
    extractorInput.position = 0;
  }

  // reads a big-endian 32-bit value starting at index i
  public static final int readInt(int i, byte[] data) {
    return data[i + 3] & 255 | ((data[i] & 255) << 24) | ((data[i + 1] & 255) << 16) | ((data[i + 2] & 255) << 8);
  }

  /**
   * Both branches set up the same initial state, whatever the argument.
   */
  public TimestampReader(int appVersionCode) {
    switch (appVersionCode)
    {
      case 1:
        buffer = new TimeAdjuster();
        firstTimestamp = -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
        pendingTimestamp = -9223372036854775807L;
        this.reader = new ParsableBytes();
        break;
      default:
        buffer = new TimeAdjuster();
        firstTimestamp = -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
        pendingTimestamp = -9223372036854775807L;
        this.reader = new ParsableBytes();
        break;
    }
  }

  // reads the clock value of a pack header without moving the read position
  public static long readTimestamp(ParsableBytes xk) {
    int old = xk.position;
    long j2 = -9223372036854775807L;
    // Fewer than 9 readable bytes return the sentinel, and the position is left unchanged.
    if (xk.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] d = new byte[9];
    xk.readBytes(d, 0, 9);
    xk.setPosition(old);
    // The header is accepted only if d[0] has top bits 01 and bit 2 set, bit 2 of d[2] and d[4] is
    // set, bit 0 of d[5] is set and the low two bits of d[8] are set; otherwise the sentinel is
    // returned.
    if ((d[0] & -60) == 68 && (d[2] & 4) == 4 && (d[4] & 4) == 4 && (d[5] & 1) == 1 && (d[8] & 3) == 3) {
            // Assembles 33 bits. Bits 5-3 of d[0] go to bits 32-30, bits 1-0 to 29-28, and d[1] to
            // 27-20. Bits 7-3 of d[2] go to 19-15 and its bits 1-0 to 14-13. d[3] goes to 12-5,
            // and bits 7-3 of d[4] to 4-0.
            long j3 = (long) d[0];
            long j4 = ((j3 & 3L) << 28)
            | (((j3 & 56) >> 3 << 30)
            | ((((long) d[1]) & 255) << 20))
            | (((((long) d[2]) & 248) >> 3) << 15) | ((long) ((d[2] & 3) << 13))
            | (((long) d[3]) & 255) << 5;
            j2 = j4 | (((long) d[4]) & 248) >> 3;
    }
    return j2;
  }
}
