/*
 * Tracks one track's samples within a fragment and writes each sample's encryption header to a
 * TrackOutput. The constructor sets the output format from the sample table's track and resets all
 * counters. advance moves through the samples and through the runs of the fragment. writeBlock
 * asks currentBlock for the active encryption box, then writes a signal byte, the IV and any
 * subsample table, and returns the number of bytes written.
 */
package ndrive;

public final class StreamEncoder {

  public final TrackOutput output;
  public final ByteReader buffer;
  public final ByteReader headerBuffer;
  public final ByteReader dataBuffer;

  public final FragmentState state;

  public SampleTable model;
  public SampleDefaults info;
  public int index;
  public int segment;
  public int count;
  public int depth;
  public boolean active;

  public StreamEncoder(TrackOutput trackOutput, SampleTable sampleTable, SampleDefaults defaults) {
    output = trackOutput;
    model = sampleTable;
    info = defaults;
    state = new FragmentState();
    buffer = new ByteReader();
    // One-byte buffer, reused to write the signal byte for each sample.
    headerBuffer = new ByteReader(1);
    dataBuffer = new ByteReader();
    model = sampleTable;
    info = defaults;
    trackOutput.setFormat(sampleTable.track.format);
    reset();
  }

  /**
   * Returns null when the encoder is inactive or the chosen box is missing or unencrypted. A box
   * set on the fragment is used before the track's box at defaults.descriptionIndex.
   */
  public final EncryptionBox currentBlock() {
    if (!active) {
      return null;
    }
    FragmentState fragment = this.state;
    SampleDefaults defaults = fragment.defaults;
    int sdk = DeviceInfo.sdkVersion;
    int descriptionIndex = defaults.descriptionIndex;
    EncryptionBox box =
        fragment.encryptionBox == null ? model.track.encryptionBoxes[descriptionIndex] : fragment.encryptionBox;
    if (box == null || box.encrypted == false) {
      return null;
    }

    return box;
  }

  public final void reset() {
    FragmentState fragment = this.state;
    fragment.runCount = 0;
    fragment.nextDecodeTime = 0;
    fragment.decodeTimeIncludesHeader = false;
    fragment.definesEncryption = false;
    fragment.encryptionNeedsFill = false;
    fragment.encryptionBox = null;
    index = 0;
    segment = 0;
    count = 0;
    depth = 0;
    active = false;
  }

  /**
   * index counts every sample, even while inactive. When active, the method returns true while the
   * current run has samples left. With a run count of 3, the calls give true, true, then false as
   * segment advances and count resets.
   */
  public final boolean advance() {
    index++;
    if (!active) {
      return false;
    }
    count++;
    if (count == state.runSampleCounts[segment]) {
      segment++;
      count = 0;
      return false;
    }
    return true;
  }

  /**
   * Returns 0 and writes nothing when currentBlock yields no encrypted box.
   */
  public final int writeBlock(int sampleSize, int clearHeaderSize) {
    EncryptionBox block = currentBlock();
    if (block == null) {
      return 0;
    }
    FragmentState fragment = this.state;
    int ivSize = block.ivSize;
    ByteReader buffer = fragment.encryptionData;
    // With an IV size of 0, the box's defaultIv is copied into dataBuffer and written in place of
    // per-sample IV data.
    if (block.ivSize == 0) {
      int sdk = DeviceInfo.sdkVersion;
      ivSize = block.defaultIv.length;
      ByteReader buffer2 = dataBuffer;
      buffer2.setData(ivSize, block.defaultIv);
      buffer = buffer2;
    }
    boolean subsampleEncryption = fragment.definesEncryption && fragment.hasSubsamples[index];
    boolean hasClearHeader = clearHeaderSize != 0;
    boolean writeSubsamples = subsampleEncryption || hasClearHeader;
    ByteReader headerBuffer2 = headerBuffer;
    // Signal byte: the high bit flags subsample data, the low bits hold the IV size.
    headerBuffer2.data[0] = (byte) ((writeSubsamples ? 1 << 7 : 0) | ivSize);
    headerBuffer2.setPosition(0);
    TrackOutput trackOutput = output;
    trackOutput.writeSampleData(1, headerBuffer2);
    trackOutput.writeSampleData(ivSize, buffer);
    if (!writeSubsamples) {
      // Without a subsample table, the bytes written are one signal byte plus the IV.
      return ivSize + 1;
    }

    ByteReader buffer3;
    // With no fragment subsample data, a single subsample entry is built: count 1, clearHeaderSize
    // in the clear-count field, and sampleSize as a 4-byte big-endian value. Eight more bytes are
    // written in total.
    if (!subsampleEncryption) {
      buffer = this.buffer;
      buffer.reset(8);
      byte[] bytes = buffer.data;
      bytes[0] = 0x00;
      bytes[1] = 0x01;
      bytes[2] = 0x00;
      bytes[3] = (byte) clearHeaderSize;
      bytes[4] = ((byte) ((sampleSize >> 24) & 0xFF));
      bytes[5] = ((byte) ((sampleSize >> 16) & 0xFF));
      bytes[6] = ((byte) ((sampleSize >> 8) & 0xFF));
      bytes[7] = ((byte) (sampleSize & 0xFF));
      trackOutput.writeSampleData(8, buffer);
      return ivSize + 1 + 8;
    }

    ByteReader encryptionData = fragment.encryptionData;
    // The count is read and then the position steps back 2 bytes, so the count is copied along
    // with its entries. Each entry is 6 bytes, so two entries give 2 + 12 = 14 bytes.
    int subsampleCount = encryptionData.readUnsignedShort();
    encryptionData.skipBytes(-2);
    if (clearHeaderSize != 0) {
      buffer3 = this.buffer;
      int dataSize = (2 + (6 * subsampleCount));
      buffer3.reset(dataSize);
      byte[] bytes = buffer3.data;
      encryptionData.read(bytes, 0, dataSize);
      // clearHeaderSize is added to the first entry's 2-byte clear count. For example, 0x0010 plus
      // 5 gives 0x0015, written back big-endian.
      int clearBytes = (((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF)) + clearHeaderSize;
      bytes[2] = ((byte) ((clearBytes >> 8) & 0xFF));
      bytes[3] = ((byte) (clearBytes & 0xFF));
    } else {
      // Without a clear header, the fragment's subsample data are written unchanged.
      buffer3 = encryptionData;
    }
    trackOutput.writeSampleData(2 + (6 * subsampleCount), buffer3);
    return ivSize + 1 + (2 + (6 * subsampleCount));
  }
}
