// Stand-in for the ads SDK's ad loader that AdViewBuilder builds from its context, loader component,
// params, callbacks and app event listener. Ads are not served here: nothing is loaded, so none of
// them is kept.
package ndrive;

import android.content.Context;

public final class UnservedAdLoader implements BuiltAdLoader {
    public UnservedAdLoader(Context context, AdLoaderComponent loader, AdLoaderParams params, AdLoaderAdapters adapters, AdEventListener listener) {
    }
}
