package ndrive

import android.content.Context
import android.content.pm.PackageManager

/** Facts about the installed app. */
object AppInfo {
    /** The installed version name, or "" when the package manager doesn't know it. */
    fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
