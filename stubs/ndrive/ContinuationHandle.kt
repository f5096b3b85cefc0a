// Stand-in for Kotlin's continuation under the name the copied suspend lambdas (SuspendLambdaBase) use.
package ndrive

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
