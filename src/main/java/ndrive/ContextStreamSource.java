package ndrive;

import android.content.Context;

/** A media source over the app's context: local media through the context, the rest through source. */
public final class ContextStreamSource implements StreamSource {
    public final Context context;
    public final StreamSource source;

    public ContextStreamSource(Context context, StreamSource source) {
        this.context = context;
        this.source = source;
    }
}
