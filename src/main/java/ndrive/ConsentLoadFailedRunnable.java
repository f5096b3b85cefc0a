/*
 * A runnable that reports a consent dialog load failure with the GDPR-does-not-apply code. It logs
 * the LOAD_FAILED event with the code's integer and the code itself, then passes the code to the
 * listener.
 */
package ndrive;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.mobileads.MoPubErrorCode;

public final class ConsentLoadFailedRunnable implements Runnable {
    public final ConsentDialogListener listener;

    public ConsentLoadFailedRunnable(ConsentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MoPubLog.ConsentLogEvent event = MoPubLog.ConsentLogEvent.LOAD_FAILED;
        MoPubErrorCode code = MoPubErrorCode.GDPR_DOES_NOT_APPLY;
        int intCode = code.getIntCode();
        MoPubLog.log(event, Integer.valueOf(intCode), code);
        this.listener.onConsentDialogLoadFailed(code);
    }
}
