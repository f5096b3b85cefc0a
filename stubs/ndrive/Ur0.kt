// Stand-in for kotlinx's send channel under the name the copied callback-flow blocks cast their
// producer to; m closes it with the failure that ends the flow.
package ndrive

typealias Ur0 = kotlinx.coroutines.channels.SendChannel<Any?>

fun Ur0.m(cause: Throwable?): Boolean = close(cause)
