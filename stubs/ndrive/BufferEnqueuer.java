// Stand-in for the media player library's asynchronous codec input (not served here): the codec
// the handler queues buffers into, the failure it keeps for the next call, and the shared pool.
package ndrive;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferEnqueuer {
    public static final Object CODEC_LOCK = new Object();
    public static final ArrayDeque<QueueRequest> REQUEST_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionVariable flushCondition = new ConditionVariable();

    public BufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
