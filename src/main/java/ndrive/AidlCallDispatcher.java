/*
 * Routes one callback argument to a handler chosen by the type fixed at construction. Most types
 * forward the argument to a shared handler in AidlCallbacks. Types 1, 8 and 9 unpack a Pair2 of
 * route id and RouteCallback and report calculation start, finish or both. Type 16 fails when an
 * offer is unlicensed, 17 and 18 log, and any other value goes to Util.DEFAULT_HANDLER.
 */
package ndrive;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AidlCallDispatcher implements CameraAttributesListener {

  /**
   * Set once per instance; types 0 to 18 have their own case and every other value takes the
   * default branch.
   */
  public final int type;


  public AidlCallDispatcher(int type) {
    this.type = type;
  }


  @Override public final void accept(Object arg) {
    // type picks the target. arg must be the type each case casts to, or a ClassCastException is
    // thrown.
    // The route callbacks are binder calls: a RemoteException leaves as an unchecked error.
    try {
    switch (type) {
      case 0 -> AidlCallbacks.DISPATCH_GL_LIFECYCLE.invoke(arg);
      // Reports only the end of the calculation for the route id in the pair's first slot.
      case 1 -> {
        Pair2 pair = (Pair2) arg;
        String routeId = (String) pair.first;
        RouteCallback timeListener = (RouteCallback) pair.second;
        timeListener.onCalculationFinished(routeId);
      }
      case 2 -> AidlCallbacks.DISPATCH_GL_LIFECYCLE_ERROR.invoke(arg);
      case 3 -> AidlCallbacks.DISPATCH_ROUTE_CALCULATION_FAILED.invoke(arg);
      case 4 -> AidlCallbacks.DISPATCH_ROUTE_NAVIGATION_FAILURE.invoke(arg);
      case 5 -> AidlCallbacks.DISPATCH_ROUTE_NAVIGATION_FINISHED.invoke(arg);
      case 6 -> AidlCallbacks.DISPATCH_ROUTE_CANCELLED.invoke(arg);
      case 7 -> AidlCallbacks.DISPATCH_SERVICES_DEGRADED.invoke(arg);
      // Reports start and then finish back to back, so one dispatch gives the listener a complete
      // start-finish sequence.
      case 8 -> {
        Pair2 pair = (Pair2) arg;
        String routeId = (String) pair.first;
        RouteCallback timeListener = (RouteCallback) pair.second;
        timeListener.onCalculationStarted(routeId);
        timeListener.onCalculationFinished(routeId);
      }
      // Reports only the start; a later type 1 dispatch can report the finish for the same route
      // id.
      case 9 -> {
        Pair2 pair = (Pair2) arg;
        String routeId = (String) pair.first;
        RouteCallback timeListener = (RouteCallback) pair.second;
        timeListener.onCalculationStarted(routeId);
      }
      case 10 -> AidlCallbacks.RX_ERROR_HANDLER.invoke(arg);
      case 11 -> AidlCallbacks.STATE_HANDLER.invoke(arg);
      case 12 -> AidlCallbacks.EVENT_HANDLER.invoke(arg);
      case 13 -> AidlCallbacks.UPDATE_HANDLER.invoke(arg);
      case 14 -> AidlCallbacks.RESULT_HANDLER.invoke(arg);
      case 15 -> AidlCallbacks.STATUS_HANDLER.invoke(arg);
      case 16 -> {
        // An unlicensed ProductOffer2 becomes a RuntimeException for the caller, while a licensed
        // one passes with no effect.
        boolean licensed = ((ProductOffer2) arg).isLicensed();
        if (!licensed) throw new RuntimeException("Full Offer not licensed");
      }
      // String concatenation logs the Throwable's toString, not its stack trace, and a null arg
      // prints as "null".
      case 17 -> Log.e("Kv", "" + (Throwable) arg);
      // Adds the string to the Crashlytics log that accompanies later crash reports.
      case 18 -> FirebaseCrashlytics.getInstance().log((String) arg);
      default -> Util.DEFAULT_HANDLER.invoke(arg);
    }
    } catch (android.os.RemoteException e) {
      throw new RuntimeException(e);
    }
  }
}
