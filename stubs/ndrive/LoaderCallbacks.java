// Stand-in for the ads SDK's holder of an ad loader builder's callbacks, in the order it sets them:
// load (b), ad (c), custom click (d), banner (e) and impression (f) listeners, and the custom
// template listeners (g) and their click listeners (h) by template name. (The builder names it
// GpsFix, which is the wrong-way SDK's fix.)
package ndrive;

import androidx.collection.SimpleArrayMap;

public final class LoaderCallbacks {
    public LoaderAdLoadListener b;
    public LoaderAdListener c;
    public AdCustomClickListener d;
    public BannerAdLoadedListener e;
    public AdImpressionListener f;
    public final SimpleArrayMap g = new SimpleArrayMap();
    public final SimpleArrayMap h = new SimpleArrayMap();
}
