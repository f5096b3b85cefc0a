/*
 * Returns the result of ActionMapper.requestRoute for the context, the constant 3, the items as
 * ActionType and the callback.
 */
package ndrive

import android.content.Context

suspend fun loadConfigCoroutine(context: Context, items: ArrayList<*>, callback: ClickCallback): Any? {
    @Suppress("UNCHECKED_CAST")
    return ActionMapper.requestRoute(
        context,
        3,
        items as ArrayList<ActionType>,
        null,
        callback,
    )
}
