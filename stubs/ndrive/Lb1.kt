// Stand-in for kotlinx's scope factory under the name MapSessionManager calls: a makes a scope whose
// context is a supervisor job (one failed child leaves the others running), on the default dispatcher.
package ndrive

import kotlinx.coroutines.SupervisorJob

object Lb1 {
    @JvmStatic
    fun a(): LF0 = LF0(SupervisorJob())
}
