package ndrive;

import android.os.StrictMode;
import java.util.concurrent.Callable;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Starting coroutines and installing their thread context. The thread context part hands on to
 * kotlinx-coroutines: updateThreadContext installs the context's ThreadContextElements on this
 * thread and returns what restoreThreadContext puts back; NO_THREAD_ELEMENTS means none were
 * installed.
 */
public class CoroutineLauncher {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineLauncher() {
    }

    /** Base of FixedSizeBuffer, which hands its size here; nothing is kept of it. */
    protected CoroutineLauncher(int size) {
    }

    /** countOrElement: the context's element count or single element, null to count them now. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** What updateThreadContext takes as countOrElement for this context. */
    public static Object threadContextKeyOf(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /** Stands for the launcher binding of the component graph; only stored there (see IndexedFactory). */
    public static final IndexedFactory LAUNCHER = new IndexedFactory(22);

    /**
     * Launches block in scope. mask 1 leaves out context; any context given is added to the
     * scope's. Hands on to kotlinx-coroutines' launch builder.
     */
    public static Job launch(int mask, CoroutineContext context, CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launchJob(int mask, CoroutineContext context, CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(mask, context, scope, block);
    }

    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(1, null, scope, block);
    }

    /** Launches block in a scope of its own over context (a dispatcher). */
    public static Job launch(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(1, null, CoroutineScopeKt.CoroutineScope(context), block);
    }

    /** Starts block in scope and returns its result to come (kotlinx-coroutines' async builder). */
    public static <T> Deferred<T> launchAsync(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static <T> Deferred<T> startAsync(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return launchAsync(scope, block);
    }

    /**
     * The deferred result for Java callers, as a one-value stream: its value once it completes, or
     * the failure that ended it. Cancelling the subscription cancels the coroutine.
     */
    public static AsyncResult asFuture(Deferred<?> deferred) {
        return new AsyncResult(new ObservableCore() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                subscriber.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                        deferred.cancel(null);
                    }
                });
                deferred.invokeOnCompletion(cause -> {
                    if (cause != null) {
                        subscriber.onError(cause);
                    } else {
                        subscriber.onNext(deferred.getCompleted());
                        subscriber.onComplete();
                    }
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Runs callable on this thread with disk reads and writes permitted, as FlagStore does for its
     * preference reads, and puts the thread's policy back afterwards.
     */
    public static Object call(Callable<?> callable) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /** The throwable's stack trace as text (kotlin's stackTraceToString). */
    public static String stackTraceString(Throwable error) {
        return ExceptionsKt.stackTraceToString(error);
    }

    /** A help-centre section followed by its articles (none when it has no list), as the help list shows them. */
    public static java.util.List<Object> merge(com.zendesk.sdk.model.helpcenter.help.SectionItem section, java.util.List<com.zendesk.sdk.model.helpcenter.help.ArticleItem> articles) {
        java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        items.add(section);
        if (articles != null) {
            items.addAll(articles);
        }
        return items;
    }
}
