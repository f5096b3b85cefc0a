// Stand-in for the Google Mobile Ads SDK's services singleton (ads are not served here): its clock,
// error reporter, logger and permission helper. Reports and errors go to the Android log.
package ndrive;

import android.content.Context;
import android.util.Log;

public final class AppServices {
    public static final AppServices instance = new AppServices();
    public static final AppServices INSTANCE = instance;

    public final Clock clock = new Clock();
    public final Reporter errorReporter = new Reporter();
    public final Reporter logger = new Reporter();
    public final Utils utils = new Utils();
    public final ResourceProvider resourceProvider = new ResourceProvider();
    public final WebViewFactory webViewFactory = new WebViewFactory();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final IntentUtils intentUtils = new IntentUtils();
    /** The app's services (its settings among them), set when the app's graph is built. */
    public ServiceHolder serviceHolder;

    public static final class Clock {
    }

    public static final class Reporter {
        public void report(String where, Throwable error) {
            Log.w("AppServices", where, error);
        }

        public void error(String where, Throwable error) {
            Log.e("AppServices", where, error);
        }
    }

    /** The SDK's own resources, which are not loaded here: users fall back to platform ones. */
    public static final class ResourceProvider {
        public android.content.res.Resources getResources() {
            return null;
        }
    }

    public static final class Utils {
        public boolean hasPermission(Context context, String permission) {
            return AppServices2.hasPermission(context, permission);
        }
    }
}
