package ndrive

import android.content.Context
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's branch.json asset, read once. isEnabled(key) tells whether the file names the key:
 * 1 branchKey, 2 testKey, 3 liveKey, 4 useTestInstance. config is null when there is no such file
 * or it does not parse.
 */
class BranchConfigReader private constructor(context: Context) {
    @JvmField
    val config: JSONObject? = try {
        context.assets.open("branch.json").bufferedReader().use { JSONObject(it.readText()) }
    } catch (e: Exception) {
        if (e is JSONException) Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
        null
    }

    fun isEnabled(key: Int): Boolean {
        val name = when (key) {
            1 -> "branchKey"
            2 -> "testKey"
            3 -> "liveKey"
            else -> "useTestInstance"
        }
        return config?.has(name) == true
    }

    /** The useTestInstance flag, or null when the file does not give it. */
    fun readTestFlag(): Boolean? = try {
        config?.takeIf { it.has("useTestInstance") }?.getBoolean("useTestInstance")
    } catch (e: JSONException) {
        null
    }

    companion object {
        private var instance: BranchConfigReader? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BranchConfigReader =
            instance ?: BranchConfigReader(context).also { instance = it }
    }
}
