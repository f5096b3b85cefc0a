/*
 * Computes one flag constant once, at class load, from the device's Android version and preview
 * codename.
 */
package ndrive;

import android.os.Build;

public abstract class BuildFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and its previews, otherwise 0
    public static final int mutableFlag;

    static {
        // On SDK R, a one-letter codename from S to Z marks a preview build and also gets the
        // flag.
        mutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z') : false) ? 33554432 : 0);
    }
}
