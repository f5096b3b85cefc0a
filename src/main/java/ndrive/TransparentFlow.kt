/*
 * Wraps an upstream flow in one of two modes chosen by the constructor. Mode 0 runs transform once
 * with a checked collector and then passes every upstream value to the original collector. Mode 1
 * collects upstream through UnitMapper, which applies transform. The two public constructors
 * differ only in parameter order, and that order picks the mode.
 */
package ndrive

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransparentFlow private constructor(
    val id: Int,
    val transform: suspend (Any?) -> Any?,
    val upstream: Flow<Any?>,
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?) : this(1, transform, upstream)

    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(0, transform, upstream)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            0 -> {
                // Runs the start action on a checked collector before collecting upstream
                val safe = SafeCollector(collector, currentCoroutineContext())
                try {
                    transform(safe)
                } finally {
                    // Released in finally so the intercepted continuation is freed even when the
                    // start action throws.
                    safe.releaseIntercepted()
                }
                // Upstream values go to the original collector, not to the checked one.
                upstream.collect(collector)
            }
            else -> {
                val mapped = UnitMapper(collector, transform, 1)
                upstream.collect(mapped)
            }
        }
    }
}
