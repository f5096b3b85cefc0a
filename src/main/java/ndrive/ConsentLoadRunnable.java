/*
 * A Runnable that logs a consent LOAD_SUCCESS event and then tells the given ConsentDialogListener
 * that the dialog has loaded, always in that order.
 */
package ndrive;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;

public final class ConsentLoadRunnable implements Runnable {
    public final ConsentDialogListener listener;

    public ConsentLoadRunnable(ConsentDialogListener consentDialogListener) {
        this.listener = consentDialogListener;
    }

    @Override
    public void run() {
        MoPubLog.log(MoPubLog.ConsentLogEvent.LOAD_SUCCESS);
        this.listener.onConsentDialogLoaded();
    }
}
