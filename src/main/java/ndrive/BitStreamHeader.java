/*
 * Reads fixed-position bit fields from a header byte array: after skipping 136 bits and four
 * unused fields it takes sample rate, channel count, bit depth and a 36-bit sample total.
 */
package ndrive;

public final class BitStreamHeader {

    public final int bitDepth;

    public final int channelCount;

    public final int sampleRate;

    public final long totalSamples;

    public BitStreamHeader(byte[] data) {
        ParsableBitArray reader = new ParsableBitArray((byte) 0, data, 0);
        reader.skipBits(136);
        reader.readBits(16);
        reader.readBits(16);
        reader.readBits(24);
        reader.readBits(24);
        this.sampleRate = reader.readBits(20);
        // Both counts are stored minus one, so a field value of 1 gives 2 channels.
        this.channelCount = reader.readBits(3) + 1;
        this.bitDepth = reader.readBits(5) + 1;
        // The mask stops a negative low word from sign-extending; high 1 and low 0 give
        // 4294967296.
        this.totalSamples = (((long) (reader.readBits(4) & 15)) << 32) | (((long) reader.readBits(32)) & 4294967295L);
    }
}
