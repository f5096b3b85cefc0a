// Stand-in for the trip-monitoring SDK's looper check (see PeriodicCheck): at each beat it posts to
// the watched looper a step that counts one on counter, so the count tells how many beats the looper
// has run.
package ndrive

import android.os.Handler
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.properties.Delegates

class LooperCheck(completion: Continuation<Any?>? = null) : PeriodicCheck(completion) {
    var delay: Long by Delegates.notNull()
    var period: Long by Delegates.notNull()
    lateinit var watcher: LooperWatcher
    lateinit var counter: AtomicLong

    override val delayMillis: Long
        get() = delay
    override val periodMillis: Long
        get() = period

    override fun beat() {
        val counter = counter
        Handler(watcher.looper).post { counter.incrementAndGet() }
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = LooperCheck(completion).also {
        it.delay = delay
        it.period = period
        it.watcher = watcher
        it.counter = counter
    }
}
