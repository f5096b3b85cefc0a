/*
 * Returns whatever ActionMapper.loadState gives for the context.
 */
package ndrive

import android.content.Context

suspend fun submitCoroutine(context: Context): Any? {
    return ActionMapper.loadState(context)
}
