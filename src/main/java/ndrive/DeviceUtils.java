/*
 * Stateless static checks on a given Context: orientation from its resources' current
 * configuration, and low-RAM status from the activity system service.
 */
package ndrive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device that choose how images are loaded.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLowMemoryDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager gives false rather than a crash.
        return manager != null && manager.isLowRamDevice();
    }
}
