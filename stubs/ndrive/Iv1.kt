// Stand-in for the obfuscated kotlinx factory the copied blocks make their one-shot signal with:
// a makes a new, not yet completed CompletableDeferred.
package ndrive

import kotlinx.coroutines.CompletableDeferred

object Iv1 {
    @JvmStatic
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()
}
