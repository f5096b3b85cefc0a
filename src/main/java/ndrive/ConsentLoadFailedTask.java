/*
 * Runnable that reports a consent dialog load failure. It logs a LOAD_FAILED event with the
 * DO_NOT_TRACK error and its integer code, then passes that error to the listener.
 */
package ndrive;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.mobileads.MoPubErrorCode;

public final class ConsentLoadFailedTask implements Runnable {
   public final ConsentDialogListener listener;

   public ConsentLoadFailedTask(ConsentDialogListener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void run() {
      MoPubErrorCode error = MoPubErrorCode.DO_NOT_TRACK;
      MoPubLog.log(MoPubLog.ConsentLogEvent.LOAD_FAILED, Integer.valueOf(error.getIntCode()), error);
      this.listener.onConsentDialogLoadFailed(error);
   }
}
