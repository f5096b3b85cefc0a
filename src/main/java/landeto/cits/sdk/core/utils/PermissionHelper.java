/*
 * Reports whether the app holds location access.
 */
package landeto.cits.sdk.core.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;

public class PermissionHelper {

	public static boolean checkPermission(Context context) {
		// True only when both fine and coarse location permissions are granted; either one alone
		// gives false.
		return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
	}
}
