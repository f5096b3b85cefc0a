// Stand-in for the ads SDK's install-referrer reporter: remembers the check is done, reports nothing.
package ndrive;

import android.content.Context;

public final class InstallReferrerReporter {
    public static boolean referrerChecked;

    private InstallReferrerReporter() {
    }

    public static void report(Context context, String referrer, long clickTimestamp, long installBeginTimestamp) {
        referrerChecked = true;
    }

    public static void finish() {
    }
}
