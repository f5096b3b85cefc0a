/*
 * Answers whether the app may post notifications. On API 24 and up it asks NotificationManager
 * directly. On older releases it looks up the hidden checkOpNoThrow method and
 * OP_POST_NOTIFICATION field of AppOpsManager by reflection and checks the op for this app's uid
 * and package. If any of that reflection fails, it answers true.
 */
package ndrive;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {
    public static String cachedEnabledListeners;
    public static NotificationChannelCache channelCache = null;
    public static final Object cacheLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static final Object enabledLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabled() {
        // Version N is API 24, the first release with areNotificationsEnabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.notificationManager.areNotificationsEnabled();
        }
        Context appContext = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) appContext.getSystemService("appops");
        ApplicationInfo applicationInfo = appContext.getApplicationInfo();
        String packageName = appContext.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            // Pre-N devices expose the notification op only through hidden AppOpsManager members
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            Method method = cls.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field declaredField = cls.getDeclaredField("OP_POST_NOTIFICATION");
            Integer op = (Integer) declaredField.get(Integer.class);
            op.intValue();
            // Mode 0 is AppOpsManager's allowed mode; any other mode returned counts as blocked.
            return ((Integer) method.invoke(appOpsManager, new Object[]{op, Integer.valueOf(uid), packageName})).intValue() == 0;
        } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | ClassNotFoundException | RuntimeException e) {
            // If the hidden members can't be reached, the answer defaults to enabled, so a failed
            // lookup never reports notifications as blocked.
            return true;
        }
    }
}
