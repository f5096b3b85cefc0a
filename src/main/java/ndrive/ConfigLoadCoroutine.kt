package ndrive

import android.content.Context

/**
 * Passes the fixed argument 3 and a null, and returns the loader's result unchanged.
 */
suspend fun loadConfigCoroutine(context: Context, items: ArrayList<*>, callback: ClickCallback): Any? {
    return CountryLoader.load(
        context,
        3,
        items,
        null,
        callback,
    )
}
