/*
 * Defines the contract for a versioned callback that runs an ApiRequest. A caller asks shouldRun
 * and getRequiredFeatures before doExecute, then reports the outcome through onFailure,
 * notifyListener or onUnexpectedError.
 */
package ndrive;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
  public final int apiVersion;

  public ApiCallback(int apiVersion) {
    this.apiVersion = apiVersion;
  }

  /**
   * Builds a failure Status with code 19 whose message is the exception's simple class name, a
   * colon and its localized message. An exception without a message gives, for example,
   * "DeadObjectException: null".
   */
  public static Status toStatus(RemoteException e) {
    String msg = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
    return new Status(19, msg, null, null);
  }

  public abstract boolean shouldRun(ApiRequest request);

  public abstract Feature[] getRequiredFeatures(ApiRequest request);

  public abstract void onFailure(Status status);

  public abstract void notifyListener(ApiListener listener, boolean success);

  public abstract void doExecute(ApiRequest request) throws DeadObjectException;

  public abstract void onUnexpectedError(RuntimeException exception);
}
