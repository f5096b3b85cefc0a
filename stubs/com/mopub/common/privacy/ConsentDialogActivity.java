// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common.privacy;

import android.app.Activity;

public final class ConsentDialogActivity extends Activity {
    public static int e;

    public ConsentStatus d;

    // Closes the dialog; no consent is sent anywhere.
    public void a(boolean keepOpen) {
        if (!keepOpen) {
            finish();
        }
    }
}
