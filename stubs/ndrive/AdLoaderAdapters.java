// Stand-in for the ads SDK's adapters an ad loader builder makes of its callbacks: the callbacks in
// the holder's order (a to f for its b to g), so a set one tells which ad format is asked for, and
// f is the template listeners by name.
package ndrive;

import androidx.collection.SimpleArrayMap;

public final class AdLoaderAdapters {
    public final LoaderAdLoadListener a;
    public final LoaderAdListener b;
    public final AdCustomClickListener c;
    public final AdImpressionListener e;
    public final SimpleArrayMap f;

    public AdLoaderAdapters(LoaderCallbacks callbacks) {
        this.a = callbacks.b;
        this.b = callbacks.c;
        this.c = callbacks.d;
        this.e = callbacks.f;
        this.f = callbacks.g;
    }
}
