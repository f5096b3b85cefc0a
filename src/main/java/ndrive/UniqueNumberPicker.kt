/*
 * Draws random values from the range until one is absent from usedValues, then completes the
 * deferred with it.
 */
package ndrive

import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class UniqueNumberPicker(
    private val generator: IntRange,
    private val usedValues: ArrayList<Int>,
    private val sink: CompletableDeferred<Int>,
) {
    suspend fun run(scope: CoroutineScope) {
        // With every value used it loops until cancellation, yielding between misses.
        while (scope.isActive) {
            val candidate = ThemeUtils.randomInRange(generator, Random.Default)
            if (!usedValues.contains(candidate)) {
                sink.complete(candidate)
                return
            }
            yield()
        }
    }
}
