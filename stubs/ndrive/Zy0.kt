// Stand-in for Kotlin's Result failure as the copied suspend blocks build it: the raw failed outcome
// that holds the exception.
package ndrive

@Suppress("FunctionName")
fun Zy0(exception: Throwable): Any = Fz1.failure(exception)
