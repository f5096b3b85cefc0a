/*
 * Decides whether the code is running in the app's main process. It finds the current process name
 * and compares it with the process name in the application info. On API 28 and later the name
 * comes from the public API. On older releases it comes from reflection first and then from the
 * list of running processes.
 */
package ndrive;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils {
    static {
        // Registers the tag that TagLogger.get() uses when a reflection failure is logged below.
        TagLogger.register("ProcessUtils");
    }

    /**
     * When no name can be found it stays null, and null never equals a non-null application
     * process name.
     */
    public static boolean isMainProcess(Context context, ProcessLogger log) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Use the public API on API 28+
            processName = Application.getProcessName();
        } else {
            // Use reflection on older APIs
            try {
                // Passing false for initialize finds the class without running its static
                // initializer. Any Throwable, including a missing class or method, is logged and
                // leads to the ActivityManager fallback.
                Method currentProcessName = Class
                        .forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader())
                        .getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                Object result = currentProcessName.invoke(null);
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable e) {
                TagLogger.get().log(e);
            }

            // If reflection fails, query ActivityManager
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                    if (appProcesses != null && !appProcesses.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
                            // Only the entry for this process's own pid matches. A null or empty
                            // list leaves the name null.
                            if (process.pid == myPid) {
                                processName = process.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Throws NullPointerException when log is null; the logger is not otherwise used.
        log.getClass();

        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }

        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
