package ndrive;

import java.io.IOException;

/**
 * Groups TrueHD samples into chunks of at most {@link #MAX_SAMPLES_PER_CHUNK} samples and emits
 * one metadata call per chunk.
 */
public final class TrueHdChunkBuilder {

  /** Maximum number of samples per chunk. */
  private static final int MAX_SAMPLES_PER_CHUNK = 16;

  public int sampleCount;
  public long chunkTimeUs;
  public int chunkOffset;
  public int chunkSize;
  public int lastBlockSize;
  public boolean hasSeenAudioHeader;
  public final byte[] audioHeaderBuffer = new byte[10];

  /** Peeks at the stream header and marks it as seen once the expected pattern is found. */
  public final void sniffAudioHeader(StreamInput input) throws IOException {
    if (hasSeenAudioHeader) {
      return;
    }
    byte[] audioHeaderBuffer = this.audioHeaderBuffer;
    input.peekFully(audioHeaderBuffer, 0, 10);
    input.resetPeekPosition();
    if (audioHeaderBuffer[4] == -8
        && audioHeaderBuffer[5] == 114
        && audioHeaderBuffer[6] == 111
        && (audioHeaderBuffer[7] & 0xFE) == 186) {
      hasSeenAudioHeader = true;
    }
  }

  /** Accumulates a sample into the current chunk and outputs the chunk once it is full. */
  public final void appendSample(
      TrackOutput output,
      long presentationTimeUs,
      int offset,
      int size,
      int sampleOffset,
      CryptoData cryptoData) {
    // The contiguity check runs before the header check, so it applies even while samples are
    // being ignored.
    if (lastBlockSize > size + sampleOffset) {
      throw new IllegalStateException("TrueHD chunk samples must be contiguous in the sample queue.");
    }
    // Samples are dropped until the header has been seen.
    if (!hasSeenAudioHeader) {
      return;
    }
    // The first sample of a chunk fixes the chunk's time and offset and starts its size at 0.
    if (sampleCount++ == 0) {
      chunkTimeUs = presentationTimeUs;
      chunkOffset = offset;
      chunkSize = 0;
    }
    // chunkSize is the sum of sample sizes. For example, samples of 100, 120 and 90 give 310.
    chunkSize += size;
    lastBlockSize = sampleOffset;
    // A chunk is emitted as soon as it holds 16 samples. Fewer remain pending until flush is
    // called.
    if (sampleCount >= MAX_SAMPLES_PER_CHUNK) {
      flush(output, cryptoData);
    }
  }

  /** Outputs the currently accumulated chunk, if any, and resets the sample count. */
  public final void flush(TrackOutput output, CryptoData cryptoData) {
    if (sampleCount > 0) {
      output.sampleMetadata(
          chunkTimeUs,
          chunkOffset,
          chunkSize,
          lastBlockSize,
          cryptoData);
      sampleCount = 0;
    }
  }
}
