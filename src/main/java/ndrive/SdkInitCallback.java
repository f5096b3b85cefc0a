/*
 * SDK initialization listener whose kind selects one of two targets. Kind 0 reports success to an
 * adapter's listener. Any other kind finishes rewarded-video setup on a MoPubRewardedManager and
 * releases listeners queued on it.
 */
package ndrive;

import android.os.RemoteException;

import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.ArrayList;

public final class SdkInitCallback implements SdkInitializationListener {
  public final int kind;
  public final Object target;

  public SdkInitCallback(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // com.mopub.common.SdkInitializationListener
  public final void onInitializationFinished() {
    switch (this.kind) {
      case 0:
        // The target must be an InitializationCallbackAdapter, or the cast throws
        // ClassCastException.
        InitializationCallbackAdapter adapter = (InitializationCallbackAdapter) ((InitializationCallback) this.target);
        try {
          // lets the checked RemoteException be caught here
          if (false) {
            throw (RemoteException) null;
          }
          adapter.listener.onInitializationSucceeded();
        } catch (RemoteException e) {
          AdsLogger.errorWithThrowable("", e);
        }
        break;
      // The flag is cleared and the manager registered as rewarded-video listener before the
      // queued listeners run, so they see initialization as done.
      default:
        MoPubLog.d("MoPub SDK initialized.");
        MoPubRewardedManager.isInitializing = false;
        MoPubRewardedManager manager = (MoPubRewardedManager) this.target;
        MoPubRewardedVideos.setRewardedVideoListener(manager);
        ArrayList<SdkInitializationListener> arrayList = (ArrayList<SdkInitializationListener>) manager.pendingListeners;
        for (SdkInitializationListener sdkInitializationListener : arrayList) {
          sdkInitializationListener.onInitializationFinished();
        }
        // Clearing after the loop ensures each queued listener is notified once.
        arrayList.clear();
        return;
    }
  }
}
