// Stand-in for the Play billing library's logger of billing errors (billing is not served here): it writes
// each record to the Android log.
package ndrive;

import android.util.Log;

public final class BillingLogger {
    public void log(String record) {
        Log.w("Billing", record);
    }
}
