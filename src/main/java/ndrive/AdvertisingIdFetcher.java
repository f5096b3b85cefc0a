/*
 * Runnable that looks up advertising ID info on whichever thread runs it and settles an AdPromise
 * with the outcome. getAdvertisingIdInfo blocks, so this belongs off the main thread.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

/**
 * This is a simple runnable for obtaining the AdvertisingIdClient.Info.
 */
public final class AdvertisingIdFetcher implements Runnable {
  public final Context context;
  public final AdPromise callback;

  public AdvertisingIdFetcher(Context context, AdPromise callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      // Lets the checked exception be caught below
      if (false) {
        throw (IdServiceException) null;
      }
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
      // The Info object is handed to resolve as returned.
      callback.resolve(info);
    } catch (IOException | IllegalStateException | IdLookupException
        | IdServiceException e) {
      // Any of the four caught exception types rejects the promise first and is then logged; other
      // exceptions leave run unsettled.
      callback.reject(e);
      AdsLogger.errorWithThrowable("Exception while getting advertising Id info", e);
    }
  }
}
