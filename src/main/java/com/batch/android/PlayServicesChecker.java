package com.batch.android;

import android.content.Context;

import com.batch.android.core.Logger;

/**
 * Checks the availability of Google Play Services.
 */
public final class PlayServicesChecker {

	private static final String LOG_TAG = "GoogleApiAvailabilityContainer";
	
	private PlayServicesChecker(){
		
	}
	
    /**
     * This method is safe to call if Play Services are missing from the build path
     * @return The current Play Services version code, or -1 on failure
     */
	public static int getVersionCode(){
		// Catches Throwable so that a NoClassDefFoundError from absent Play Services classes gives
		// -1 instead of crashing.
		try {
			return com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
		} catch (Throwable e) {
			// Catch-all -- At this point we cant do much, just pretend as if nothing happened.
			Logger.error(LOG_TAG, "Could not get version code",e);
			return -1;
		}
	}
	
    /**
     * This method is safe to call if Play Services are missing from the build path
     * @return true if Play Services is a user-recoverable error, false otherwise
     */
	public static boolean isRecoverableError(Context context){
		try {
			int checkPlayServices = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context,com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
			// A status of 0 counts as available, so it is never reported as either kind of error.
			return !(checkPlayServices == 0) && com.google.android.gms.common.GooglePlayServicesUtil.isUserRecoverableError(checkPlayServices);
		} catch (Throwable e) {
			// Catch-all -- At this point we cant do much, just pretend as if nothing happened.
			Logger.error(LOG_TAG, "Could not get version code",e);
			return false;
		}
	}
	
    /**
     * This method is safe to call if Play Services are missing from the build path
     * @return true if Play Services is a non user-recoverable error
     */
	public static boolean isNonRecoverableError(Context context){
		try {
			int checkPlayServices = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context,com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
			return !(checkPlayServices == 0) && !com.google.android.gms.common.GooglePlayServicesUtil.isUserRecoverableError(checkPlayServices);
		} catch (Throwable e) {
			// Catch-all -- At this point we cant do much, just pretend as if nothing happened.
			Logger.error(LOG_TAG, "Could not get version code",e);
			// Unlike the recoverable check, a failure here reports an error, so unreachable Play
			// Services counts as non-recoverable.
			return true;
		}
	}
}
