// Stand-in for Kotlin's continuation under the name the copied coroutine classes use.
package ndrive

typealias Cu = kotlin.coroutines.Continuation<Any?>
