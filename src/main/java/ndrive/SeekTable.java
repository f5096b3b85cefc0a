/*
 * Seek index for a chunked media stream: keyframe chunk indices and their byte offsets sit in
 * parallel arrays, and a seek time maps to the keyframe positions around it. The constructor also
 * works out the chunk ids this stream's chunks carry from the stream number and version.
 */
package ndrive;

public final class SeekTable {
    public final long durationUs;
    public final int timescale;
    public final TrackOutput output;
    public final int chunkId;
    public final int alternativeChunkId;
    public int sampleCount;
    public int keyFrameCount;
    public int chunkSize;
    public int bytesRemaining;
    public int currentChunk;
    public long[] keyFrameOffsets;
    public int[] keyFrameIndices;

    public SeekTable(int framerateZeros, int version, long durationUs, int timescale, TrackOutput output) {
        if (version != 1) {
            // Any version other than 1 is treated as 2.
            version = 2;
        }
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.output = output;
        int magic = version == 2 ? 1667497984 : 1651965952;
        // Packs two digit character codes of the stream number, with the ones digit in the higher
        // byte: 12 gives ((2+48)<<8)|(1+48) = 12849.
        int streamTag = (((framerateZeros % 10) + 48) << 8) | ((framerateZeros / 10) + 48);
        this.chunkId = magic | streamTag;
        // Version 1 streams get -1 here.
        this.alternativeChunkId = version == 2 ? streamTag | 1650720768 : -1;
        this.keyFrameOffsets = new long[512];
        this.keyFrameIndices = new int[512];
    }

    public final SeekPointPair getSeekPoints(long timeUs) {
        // durationUs / timescale is the time of one chunk unit: 10,000,000 / 250 = 40,000 us, so
        // timeUs 1,000,000 maps to unit 25.
        int trackTimeUs = (int) (timeUs / (this.durationUs / ((long) this.timescale)));
        int trackSampleIndex = ArraySearch.binarySearchFloor(this.keyFrameIndices, trackTimeUs, true, true);
        // An exact hit returns the same point twice; otherwise the point at the found index and
        // the next one bracket the time.
        if (this.keyFrameIndices[trackSampleIndex] == trackTimeUs) {
            SeekPosition sp = getSeekPoint(trackSampleIndex);
            return new SeekPointPair(sp, sp);
        }
        SeekPosition sp2 = getSeekPoint(trackSampleIndex);
        if (trackSampleIndex + 1 < this.keyFrameOffsets.length) {
            return new SeekPointPair(sp2, getSeekPoint(trackSampleIndex + 1));
        }
        return new SeekPointPair(sp2, sp2);
    }

    public final SeekPosition getSeekPoint(int index) {
        return new SeekPosition((this.durationUs / ((long) this.timescale)) * ((long) this.keyFrameIndices[index]), this.keyFrameOffsets[index]);
    }
}
