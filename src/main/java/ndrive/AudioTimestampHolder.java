/*
 * Pairs a source object with a payload object and three long fields; one constructor fills them
 * all, the other ties an AudioTrack to a new AudioTimestamp.
 */
package ndrive;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class AudioTimestampHolder {
    public final Object source;
    public final Object payload;
    public long framePosition;
    public long nanoTime;
    public long sequenceNumber;

    /**
     * Stores the first buffer as source and the last as payload, and puts the three longs into
     * framePosition, nanoTime and sequenceNumber in argument order.
     */
    public AudioTimestampHolder(ByteBuffer byteBuffer,
                                long bufferCapacity,
                                long bytesWritten,
                                long bytesRead,
                                ByteBuffer strideLength) {
        this.source = byteBuffer;
        this.framePosition = bufferCapacity;
        this.nanoTime = bytesWritten;
        this.sequenceNumber = bytesRead;
        this.payload = strideLength;
    }

    /**
     * Both branches do the same thing, so for any id the track becomes source, a new
     * AudioTimestamp becomes payload, and the long fields stay at zero.
     */
    public AudioTimestampHolder(AudioTrack audioTrack,
                                int id) {
        switch (id) {
            case 1:
                this.source = audioTrack;
                this.payload = new AudioTimestamp();
                break;
            default:
                this.source = audioTrack;
                this.payload = new AudioTimestamp();
                break;
        }
    }
}
