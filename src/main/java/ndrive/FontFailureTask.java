package ndrive;

import androidx.core.provider.FontsContractCompat;

/** Tells a font request's callback why no typeface came (TaggedDispatcher.deliverResult posts it). */
public final class FontFailureTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;
    public final int kind;

    public FontFailureTask(FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
