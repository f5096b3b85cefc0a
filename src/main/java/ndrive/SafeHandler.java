/*
 * Wraps the base ads handler so failures are reported. handleMessage swallows any Exception after
 * passing it to the app error reporter. dispatch lets every Throwable propagate, first sending it
 * to AdsCrashReporter when an app context exists and the AdsClientFlag.b value is true.
 */
package ndrive;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends AdsHandlerBase {

    public SafeHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AppServices.instance.errorReporter.report("AdMobHandler.handleMessage", e);
        }
    }

    @Override
    public final void dispatch(Message message) {
        try {
            super.dispatch(message);
        } catch (Throwable th) {
            AppServices.Utils util = AppServices.instance.utils;
            Context context = AppContext3.context;
            if (context != null) {
                boolean report;
                try {
                    report = (Boolean) AdsClientFlag.b.H();
                } catch (IllegalStateException unused) {
                    report = false;
                }
                if (report) {
                    AdsCrashReporter.e(context, th);
                }
            }
            // Rethrown after the optional report, so dispatch failures still reach the caller.
            throw th;
        }
    }
}
