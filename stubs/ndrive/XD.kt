// Stand-in for kotlinx's Dispatchers under the obfuscated name the copied code reads: b is IO.
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object XD {
    @JvmField
    val b: CoroutineContext = Dispatchers.IO
}
