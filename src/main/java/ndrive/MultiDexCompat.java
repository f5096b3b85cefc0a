package ndrive;

import android.content.Context;

import java.io.File;

/**
 * Secondary dex files. A VM from version 2.1 on (ART) loads them itself, so there is nothing to
 * install; Application skips install then.
 */
public final class MultiDexCompat {
    public static final boolean installed = isVmMultidexCapable(System.getProperty("java.vm.version"));

    /** True for a VM version of 2.1 or later. */
    public static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Only reached on a VM without its own multidex support, which the app (API 21 and up) never runs on. */
    public static void install(Context context, File sourceApk, File dataDir) {
        throw new IllegalStateException("This VM (" + System.getProperty("java.vm.version") + ") cannot load secondary dex files of " + sourceApk);
    }
}
