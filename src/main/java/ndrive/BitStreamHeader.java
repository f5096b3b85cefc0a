package ndrive;

public final class BitStreamHeader {

    public final int bitDepth;

    public final int channelCount;

    public final int sampleRate;

    public final long totalSamples;

    public BitStreamHeader(byte[] data) {
        pp0 reader = new pp0((byte) 0, data, 0);
        reader.i(136);
        reader.e(16);
        reader.e(16);
        reader.e(24);
        reader.e(24);
        this.sampleRate = reader.e(20);
        this.channelCount = reader.e(3) + 1;
        this.bitDepth = reader.e(5) + 1;
        this.totalSamples = (((long) (reader.e(4) & 15)) << 32) | (((long) reader.e(32)) & 4294967295L);
    }
}
