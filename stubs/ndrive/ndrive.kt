// kotlinx's flow collector under the obfuscated name the copied block SafeInvokeContinuation takes as
// its receiver (the type's name was ndrive), with b its emit.
package ndrive

typealias ndrive = kotlinx.coroutines.flow.FlowCollector<Any?>

suspend fun ndrive.b(value: Any?) = emit(value)
