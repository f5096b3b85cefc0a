/*
 * Per-track reading state that pairs track metadata, its sample table and its output with a
 * running sample index. Tracks whose sample MIME type is audio/true-hd also get a chunk builder;
 * other tracks hold null.
 */
package ndrive;

public final class TrackSampleInfo {
    public final TrackInfo track;
    public final TrackSampleTable sampleTable;
    public final TrackOutput output;
    public int sampleIndex;
    public final TrueHdChunkBuilder trueHdChunkBuilder;

    public TrackSampleInfo(TrackInfo track, TrackSampleTable sampleTable, TrackOutput output) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.output = output;
        this.trueHdChunkBuilder = "audio/true-hd".equals(track.format.sampleMimeType) ? new TrueHdChunkBuilder() : null;
    }
}
