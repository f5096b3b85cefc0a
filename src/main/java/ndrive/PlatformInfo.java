package ndrive;

import android.os.Build;

/** The device's Android API level, as the player's copy reads it. */
public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
