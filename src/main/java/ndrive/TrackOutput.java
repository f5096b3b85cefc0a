package ndrive;

/** Where a reader puts the samples of one track: their bytes, then each sample's time and size. */
public interface TrackOutput {
    void sampleData(int length, ByteReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
