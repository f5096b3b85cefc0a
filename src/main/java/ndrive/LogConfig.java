package ndrive;

import android.util.Log;

import com.kartatech.karta.gps.fr.R;

/**
 * Where errors go that no subscriber can take any more (after disposal or a terminal event).
 */
public final class LogConfig {
    /** The ads graph's timer factory provider, its signals slot (AdsSdkComponent); what it gives is told nowhere. */
    public static final Supplier timerFactory = new UntoldProvider("LogConfig.timerFactory");

    private LogConfig() {
    }

    /** Combines the Boolean states of several searches: TRUE while any of them runs. */
    public static final ConstantFilter defaultFilter = new ConstantFilter(20);

    /**
     * The location permissions the trip monitor's location client asks for; its diagnostics log
     * them (values).
     */
    public static final String[] tags = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] values = tags;

    /** Runs a suspend block in a scope of its own: Kotlin callers call it as runScoped(block). */
    public static final ScopedRunner runScoped = ScopedRunner.INSTANCE;

    /** The app's handler of such errors (set at start); without one they are logged. */
    public static CameraAttributesListener factory;

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void reportError(Throwable error) {
        CameraAttributesListener handler = factory;
        if (handler != null) {
            handler.accept(error);
            return;
        }
        Log.e("LogConfig", "Undeliverable error", error);
    }

    /**
     * A stream step that logs the stream's errors under the tag ("Stream" when null) and passes
     * values and errors on unchanged.
     */
    /** Waits for the stream's first value (null when it ends empty); its error is thrown. */
    public static Object awaitValue(ObservableCore source) {
        return Blocking.awaitValue(source);
    }

    public static ErrorLoggingStep of(String tag) {
        return new ErrorLoggingStep(tag != null ? tag : "Stream");
    }

    /**
     * A stream step that logs the stream's error under the tag and goes on with the fallback stream
     * in its place. The two flags are options of the call site; its one caller sets neither.
     */
    public static Reducer withErrorFallback(String tag, ObservableCore fallback, boolean flag1, boolean flag2) {
        return source -> Observable3.wrap((ObservableCore) source).onErrorResumeNext(error -> {
            Log.e(tag, "stream failed", (Throwable) error);
            return fallback;
        });
    }

    /** A stream transformer that logs each value under the tag ("Stream" when null). */
    public static Reducer logging(String tag) {
        String name = tag != null ? tag : "Stream";
        return source -> Observable3.wrap((ObservableCore) source).doOnNext(value -> Log.d(name, String.valueOf(value)));
    }

    /** The log tag of a transport component. */
    public static String getTag(String name) {
        return "TRuntime." + name;
    }

    /** Logs a warning of the component, with value in place of %n in the message. */
    public static void warn(int value, String name, String message) {
        Log.w(getTag(name), message.replace("%n", String.valueOf(value)));
    }

    /** The icon of a quick search results tab. */
    public static int tabIcon(SearchResultType tab) {
        switch (tab) {
            case ADDRESS:
                return R.drawable.ic_street;
            case PLACE:
                return R.drawable.ic_places_tabs;
            default:
                return R.drawable.ic_places_online_tabs;
        }
    }

    /** A scope over context with a Job of its own (a service's scope). */
    public static JobScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return new JobScope(context);
    }

    /** The same scope for callers that take it as a plain coroutine scope. */
    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return new JobScope(context);
    }

    /** A scope over context with a Job of its own, as a plain coroutine scope (as create). */
    public static kotlinx.coroutines.CoroutineScope scope(kotlin.coroutines.CoroutineContext context) {
        return new JobScope(context);
    }

    /** Cancels the scope's Job, and with it every coroutine launched in the scope. */
    public static void cancelScope(JobScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Runs the suspend block (a two-argument block: scope, continuation) in a scope of its own under
     * the caller's coroutine and answers its result; the state machine SuspendLambdaState resumes.
     */
    public static Object execute(Object block, kotlin.coroutines.Continuation completion) {
        SuspendLambdaState state;
        if (completion instanceof SuspendLambdaState && (((SuspendLambdaState) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendLambdaState) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendLambdaState(completion);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                state.label = 1;
                // The block's value, or COROUTINE_SUSPENDED until it resumes this state with it.
                return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, state);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The template with each %s replaced by the next argument. */
    public static String format(String template, Object... args) {
        return ThemeUtils.lenientFormat(template, args);
    }

    /**
     * Asks the font provider named in the request for its fonts: the result's b is the fetch
     * status (0 fine, 1 provider not found, 2 wrong certificates), c the fonts as FontEntry[].
     */
    public static com.facebook.appevents.i fetch(android.content.Context context, androidx.core.provider.FontRequest request) throws android.content.pm.PackageManager.NameNotFoundException {
        androidx.core.provider.FontsContractCompat.FontFamilyResult result = androidx.core.provider.FontsContractCompat.fetchFonts(context, null, request);
        androidx.core.provider.FontsContractCompat.FontInfo[] infos = result.getFonts();
        FontEntry[] fonts = new FontEntry[infos == null ? 0 : infos.length];
        for (int n = 0; n < fonts.length; n++) {
            fonts[n] = new FontEntry(infos[n]);
        }
        return new com.facebook.appevents.i(result.getStatusCode(), fonts);
    }
}
