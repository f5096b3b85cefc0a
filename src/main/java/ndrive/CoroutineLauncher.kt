package ndrive

import android.os.StrictMode
import com.zendesk.sdk.model.helpcenter.help.ArticleItem
import com.zendesk.sdk.model.helpcenter.help.SectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starting coroutines and installing their thread context. The thread context part hands on to
 * kotlinx-coroutines: updateThreadContext installs the context's ThreadContextElements on this
 * thread and returns what restoreThreadContext puts back; NO_THREAD_ELEMENTS means none were
 * installed. (Kotlin, so that CrashReporter2 can call sendReports as a suspend function.)
 */
open class CoroutineLauncher private constructor() {

    /** Base of FixedSizeBuffer, which hands its size here; nothing is kept of it. */
    protected constructor(size: Int) : this()

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val NO_THREAD_ELEMENTS: Any = ThreadContexts.NO_THREAD_ELEMENTS

        /** Stands for the launcher binding of the component graph; only stored there (see IndexedFactory). */
        @JvmField
        val LAUNCHER = IndexedFactory(22)

        /** countOrElement: the context's element count or single element, null to count them now. */
        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
            ThreadContexts.update(context, countOrElement)

        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            ThreadContexts.restore(context, oldState)
        }

        /** What updateThreadContext takes as countOrElement for this context. */
        @JvmStatic
        fun threadContextKeyOf(context: CoroutineContext): Any = ThreadContexts.elements(context)

        /**
         * Launches block in scope. mask 1 leaves out context; any context given is added to the
         * scope's. Hands on to kotlinx-coroutines' launch builder.
         */
        @JvmStatic
        fun launch(
            mask: Int,
            context: CoroutineContext?,
            scope: CoroutineScope?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        ): Job = scope!!.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit,
        )

        /**
         * As launch, for a block over the first commit's scope interface (AccountManager2's
         * DelayedLaunch and its guarded runs): the block gets the launched coroutine's scope.
         */
        @JvmStatic
        @JvmName("launchOnScope")
        fun launch(
            mask: Int,
            context: CoroutineContext?,
            scope: CoroutineScope?,
            block: suspend (CoroutineScope2) -> Unit,
        ): Job = scope!!.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) {
            val launched = this
            block(CoroutineScope2 { launched.coroutineContext })
        }

        @JvmStatic
        fun launchJob(
            mask: Int,
            context: CoroutineContext?,
            scope: CoroutineScope?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        ): Job = launch(mask, context, scope, block)

        @JvmStatic
        fun launch(scope: CoroutineScope?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
            launch(1, null, scope, block)

        /** Launches block in a scope of its own over context (a dispatcher). */
        @JvmStatic
        fun launch(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
            launch(1, null, kotlinx.coroutines.CoroutineScope(context), block)

        /** Starts block in scope and returns its result to come (kotlinx-coroutines' async builder). */
        @JvmStatic
        fun <T> launchAsync(scope: CoroutineScope?, block: Function2<CoroutineScope, Continuation<T>, Any?>): Deferred<T> =
            scope!!.async(EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> T)

        @JvmStatic
        fun <T> startAsync(scope: CoroutineScope?, block: Function2<CoroutineScope, Continuation<T>, Any?>): Deferred<T> =
            launchAsync(scope, block)

        /**
         * The deferred result for Java callers, as a one-value stream: its value once it completes, or
         * the failure that ended it. Cancelling the subscription cancels the coroutine.
         */
        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun asFuture(deferred: Deferred<*>): AsyncResult = AsyncResult(object : ObservableCore<Any?>() {
            override fun subscribeActual(subscriber: Subscriber<in Any?>) {
                subscriber.onSubscribe(object : Subscription {
                    override fun request(n: Long) {
                    }

                    override fun cancel() {
                        deferred.cancel(null)
                    }
                })
                deferred.invokeOnCompletion { cause ->
                    if (cause != null) {
                        subscriber.onError(cause)
                    } else {
                        subscriber.onNext(deferred.getCompleted())
                        subscriber.onComplete()
                    }
                }
            }
        })

        /**
         * Runs callable on this thread with disk reads and writes permitted, as FlagStore does for its
         * preference reads, and puts the thread's policy back afterwards.
         */
        @JvmStatic
        fun call(callable: Callable<*>): Any? {
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build()
                )
                return callable.call()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                throw RuntimeException(e)
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }

        /** The throwable's stack trace as text (kotlin's stackTraceToString). */
        @JvmStatic
        fun stackTraceString(error: Throwable): String = error.stackTraceToString()

        /**
         * Hands the reports to send; when timed, a send that takes longer than timeoutMillis is given
         * up and gives null. A send that returns gives the success state.
         */
        suspend fun sendReports(
            reports: MediaItemList,
            timed: Boolean,
            timeoutMillis: Long,
            send: suspend (MediaItemList) -> Unit,
        ): Any? {
            if (!timed) {
                send(reports)
                return StateHolder2(Unit2)
            }
            return withTimeoutOrNull(timeoutMillis) {
                send(reports)
                StateHolder2(Unit2)
            }
        }

        /** A help-centre section followed by its articles (none when it has no list), as the help list shows them. */
        @JvmStatic
        fun merge(section: SectionItem, articles: List<ArticleItem>?): List<Any> {
            val items = ArrayList<Any>()
            items.add(section)
            if (articles != null) {
                items.addAll(articles)
            }
            return items
        }
    }
}
