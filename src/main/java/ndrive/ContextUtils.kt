package ndrive

import android.content.Context

/** PermissionCheckBase's name for AppInfo. */
object ContextUtils {
    /** The installed version name (AppInfo.appVersion). */
    fun appDescriptor(context: Context): String = AppInfo.appVersion(context)
}
