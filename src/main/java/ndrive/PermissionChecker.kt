package ndrive

import android.app.job.JobInfo
import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionChecker(val context: Context, variant: Int) {
    // Variant 1 holds the JobScheduler, any other the permission -> id map.
    val repository: Lazy<Any?> = when (variant) {
        1 -> lazy { DispatchTask5(this, 24).invoke() }
        else -> lazy { ConstantSupplier.permissionMap.invoke() }
    }

    @Suppress("UNCHECKED_CAST")
    private val permissions: HashMap<String, Int>
        get() = repository.value as HashMap<String, Int>

    fun collectPermissionStatus(): PermissionReport {
        // Any package manager failure gives an empty list, so every permission reports status 2.
        val declared = context.runCatching {
            packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions
                .orEmpty()
        }.getOrDefault(emptyArray())
        val statuses = ArrayList<PermissionEntry>(permissions.size)
        permissions.keys.forEach { permission ->
            val status = when {
                permission !in declared -> 2
                !AppServices2.hasPermission(context, permission) -> 0
                else -> 1
            }
            addPermissionEntry(status, permission, statuses)
        }
        val now = System.currentTimeMillis()
        return PermissionReport(
            0L,
            "canceled",
            now,
            now,
            TimeUtils.fromMillis(now),
            false,
            CheckStatus.UNKNOWN,
            statuses,
        )
    }

    suspend fun generateUniqueId(list: ArrayList<Int>): Any? {
        val range = IntRange(0, Int.MAX_VALUE, 1)
        val id = ThemeUtils.randomInRange(range, Random.Default)
        // A candidate not already in the list returns at once; otherwise the deferred result from
        // the queued retry is awaited.
        if (list.isEmpty() || !list.contains(id)) return id
        val deferred = CompletableDeferred<Int>()
        GlobalScope.launch { UniqueNumberPicker(range, list, deferred).run(this) }
        return deferred.await()
    }

    fun addPermissionEntry(status: Int, permission: String, list: ArrayList<PermissionEntry>) {
        permissions[permission]?.let { id ->
            list.add(PermissionEntry(id, status, permission))
        }
    }

    companion object {
        @JvmStatic
        fun findTrafficServiceJobId(list: List<JobInfo>): Int? =
            list.firstOrNull {
                it.extras.getString("com.sysator.mi9.services.TrafficService") != null
            }?.id
    }
}
