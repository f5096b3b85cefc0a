/*
 * Static helpers reading values from the application's resources. Each call resolves them through
 * Application.instance, so that instance must be set first.
 */
package ndrive;

import android.content.res.Resources;

import com.sysator.app.Application;

/** The app's build configuration: the moca_ resources (flags, numbers, texts) it is set up with. */
public final class ConfigFlags {

    public static Resources resources() {
        return Application.instance.getResources();
    }

    public static boolean isEnabled(int boolRes) {
        return resources().getBoolean(boolRes);
    }

    public static boolean getBoolean(int boolRes) {
        return resources().getBoolean(boolRes);
    }

    public static int getInteger(int integerRes) {
        return resources().getInteger(integerRes);
    }

    /**
     * Reads an integer resource and widens it to float; for example, an integer of 3 gives 3.0f.
     */
    public static float readFloat(int integerRes) {
        return resources().getInteger(integerRes);
    }

    public static String getString(int stringRes) {
        return resources().getString(stringRes);
    }

    public static String getStringResource(int stringRes) {
        return resources().getString(stringRes);
    }

    /**
     * getDimension returns the dimension in pixels, scaled to the device's display metrics.
     */
    public static float getDimension(int dimenRes) {
        return resources().getDimension(dimenRes);
    }
}
