// Stand-in for the ads SDK's full-screen ad loader: no ad service runs here, so nothing loads and
// the callback is never called.
package ndrive;

import android.content.Context;

public final class ScreenAdLoader {
    private ScreenAdLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequestData request, Object callback) {
    }
}
