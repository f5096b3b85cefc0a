/*
 * Holds a fetched typeface and its callback so that the delivery can be posted as a Runnable; run
 * passes the typeface on.
 */
package ndrive;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Hands a fetched typeface to a font request's callback (TaggedDispatcher.deliverResult posts it). */
public final class FontSuccessTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int kind;
    public final Typeface typeface;

    public FontSuccessTask(FontsContractCompat.FontRequestCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // Runs on whatever thread the poster chooses.
        callback.onTypefaceRetrieved(typeface);
    }
}
