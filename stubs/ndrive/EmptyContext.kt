// Stand-in for Kotlin's empty coroutine context under the name the copied code uses (EmptyContext.INSTANCE,
// from Java the object's instance): adding it to a context changes nothing.
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext : CoroutineContext by EmptyCoroutineContext {
    val INSTANCE: EmptyContext
        get() = this
}
