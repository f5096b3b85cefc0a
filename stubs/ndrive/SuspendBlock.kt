// Kotlin's suspend lambda base under the name the copied suspend blocks of the map and account code
// extend (FlowCollectCoroutine; AccountManager2 takes its blocks): the SuspendLambdaBase stand-in.
package ndrive

typealias SuspendBlock = SuspendLambdaBase
