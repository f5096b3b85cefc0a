/*
 * Finds the name of the current process, falling back to the app's package name when it cannot be
 * found.
 */
package ndrive;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** The name of the process the code runs in. */
public final class ProcessNames {
    private ProcessNames() {
    }

    public static String current(Context context) {
        // From API 28, Application.getProcessName answers directly, with no lookup needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Older versions scan the running app processes for the entry whose pid matches this
        // process.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when there is no manager, no process list or no match.
        return context.getPackageName();
    }
}
