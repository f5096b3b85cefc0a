// Kotlin's suspend lambda base under the name SuspendCollector and SuspendInvoker extend: the jN0
// stand-in (their steps throw a failure they are resumed with, so its outcome is the same).
package ndrive

typealias SuspendLambdaBase = jN0
