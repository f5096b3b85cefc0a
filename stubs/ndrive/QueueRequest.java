// Stand-in for the media player library's asynchronous codec input (not served here): one queued
// input buffer.
package ndrive;

import android.media.MediaCodec;

public final class QueueRequest {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
