// Stand-in for the trip-monitoring SDK's suspend callbacks (its account manager's handlers, kinds
// 1 and 2, and the broadcast receiver's handler, which ActionReceiver hands each intent and its
// arrival time): each takes what it is handed and does nothing with it.
package ndrive

import kotlin.coroutines.Continuation

class SuspendAction(val owner: Any?, completion: Continuation<*>?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(value: Any?, argument: Any?): Any? = Unit
}
