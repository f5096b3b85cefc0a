/*
 * Requests GPS updates from Android's LocationManager and delivers them to a forwarding listener
 * on a dedicated handler thread. The constructor starts the thread, and its looper receives the
 * callbacks. requestUpdates registers again only when the interval changes, and it reports a
 * missing permission to the callback instead of throwing.
 */
package ndrive;

import android.content.Context;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.os.SystemClock;

public final class GpsLocationRequester {
   public static final String TAG;
   public static final WdwLogger logger = WdwLogger.INSTANCE;
   public final LocationSourceControl callback;
   public final LocationForwarder locationListener;
   public final LocationManager locationManager;
   public HandlerThread requestHandlerThread;
   /**
    * The last interval that was successfully requested; -1 means none has been requested yet.
    */
   public int requestedInterval;

   static {
      TAG = GpsLocationRequester.class.getSimpleName();
   }

   public GpsLocationRequester(Context context, LocationSourceControl callback) {
      this.requestedInterval = -1;
      this.locationListener = new LocationForwarder(this, 1);
      // The name includes the uptime so different instances' threads can be told apart.
      this.requestHandlerThread = new HandlerThread("WDW-" + SystemClock.uptimeMillis());
      this.requestHandlerThread.start();
      this.locationManager = (LocationManager)context.getSystemService("location");
      this.callback = callback;
   }

   public final void requestUpdates(int interval) {
      try {
         // An unchanged interval is skipped. requestedInterval is updated only after the request
         // succeeds, so after a SecurityException the next call with the same interval tries
         // again.
         if (this.requestedInterval != interval) {
            // The interval is passed as the minimum time between updates, in milliseconds.
            this.locationManager.requestLocationUpdates("gps", (long)interval, -1.0F, this.locationListener, this.requestHandlerThread.getLooper());
            this.requestedInterval = interval;
         }
      } catch (SecurityException e) {
         String message = "Requesting location updates failed: " + e.getMessage();
         logger.log(TAG, message);
         this.callback.report(ErrorType.MissingPermission);
      }

   }
}
