package ndrive;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the screens share: the arithmetic of slide and drag animations, interpolators, fades, and
 * a few collection and stream utilities.
 */
public final class SharedHelpers {
    /** A hook handed each request call before it runs; null (nothing in the app sets it): none. */
    public static DispatchAdapter interceptor;

    /** The push SDK's event tracking module (Batch stand-in: events go nowhere). */
    public static BatchEventTracker getBatchJobModule() {
        return BatchEventTracker.INSTANCE;
    }

    /** The uptime clock ServiceFactory (kind 1) fixes its second provider to: milliseconds since boot. */
    public static final LazyProvider2 secondary = () -> (SQLiteEventStore.Clock) android.os.SystemClock::elapsedRealtime;

    static final long FADE_MILLIS = 300L;

    private SharedHelpers() {
    }

    /** The value fraction of the way from start to end (fraction 0 gives start, 1 gives end). */
    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    /** Where value lies between start and end, as a fraction held within 0..1. */
    public static float normalizedPosition(float start, float end, float value) {
        float position = (value - start) / (end - start);
        return Math.max(0.0f, Math.min(1.0f, position));
    }

    public static float interpolate(float start, float end, float fraction, Interpolator interpolator) {
        return lerp(start, end, interpolator.getInterpolation(fraction));
    }

    /** A sliding panel's offset at fraction of its way in: hidden (its offset when out) at 0, 0 at 1. */
    public static int interpolate(float fraction, int hidden) {
        return (int) lerp(hidden, 0, fraction);
    }

    /** A panel's offset at fraction of its way from its largest offset (0) to its smallest (1). */
    public static int scaleToRange(PanelOffsetProvider panel, float fraction) {
        return (int) lerp(panel.getMaxOffset(), panel.getMinOffset(), fraction);
    }

    /**
     * Where a released sheet settles and how long it takes: a fling (velocity in px/s, positive
     * towards open) decides by its direction, a slow release by whether the sheet is more than
     * half open; the time is the share of the 300 ms left to go.
     */
    public static Pair2 resolveDragTarget(Context context, float velocity, float progress) {
        boolean open = Math.abs(velocity) >= ViewConfiguration.get(context).getScaledMinimumFlingVelocity()
                ? velocity > 0.0F : progress > 0.5F;
        float remaining = open ? 1.0F - progress : progress;
        return new Pair2(Boolean.valueOf(open), Long.valueOf((long) (300.0F * remaining)));
    }

    public static int scaleToInt(float fraction, int value) {
        return (int) (fraction * value);
    }

    /** value, but not below min. */
    public static float clamp(float min, float value) {
        return Math.max(min, value);
    }

    public static void setScaleXY(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static Interpolator defaultInterpolator() {
        return new AccelerateDecelerateInterpolator();
    }

    public static Interpolator linearInterpolator() {
        return new LinearInterpolator();
    }

    public static Interpolator getDecelerateInterpolator() {
        return new DecelerateInterpolator();
    }

    /** Fades background in and slides content up into place. */
    public static void fadeIn(View background, View content) {
        background.setAlpha(0.0f);
        background.animate().alpha(1.0f).setDuration(FADE_MILLIS).setInterpolator(defaultInterpolator()).start();
        content.setTranslationY(content.getResources().getDisplayMetrics().heightPixels / 4.0f);
        content.animate().translationY(0.0f).setDuration(FADE_MILLIS).setInterpolator(getDecelerateInterpolator()).start();
    }

    /** Fades background out and content down, then runs onEnd. */
    public static void fadeOut(View background, View content, Runnable onEnd) {
        content.animate().translationY(content.getResources().getDisplayMetrics().heightPixels / 4.0f).setDuration(FADE_MILLIS).start();
        background.animate().alpha(0.0f).setDuration(FADE_MILLIS).setInterpolator(defaultInterpolator()).withEndAction(onEnd).start();
    }

    /** A new list of the elements of items followed by element. */
    public static List plusElement(Iterable items, Object element) {
        List result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.add(element);
        return result;
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Spreads a hash code's bits so that masking it picks table slots evenly. */
    public static int smearedHash(Object o) {
        return (int) (Integer.rotateLeft((int) (o.hashCode() * -862048943L), 15) * 461845907L);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The undispatched coroutine that continuation runs under, if any, walking up its caller
     * frames. The thread context to restore (oldValue) is saved in it; see
     * UndispatchedFrame.clearThreadContext.
     */
    public static UndispatchedFrame findCoroutineFrame(kotlin.coroutines.Continuation continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) {
            return null;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame =
                (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        while (frame != null && !(frame instanceof UndispatchedFrame)) {
            frame = frame.getCallerFrame();
        }
        if (frame != null) {
            ((UndispatchedFrame) frame).saveThreadContext(context, oldValue);
        }
        return (UndispatchedFrame) frame;
    }

    /** The scope's context with context added on top (its elements replace the scope's of the same key). */
    public static kotlin.coroutines.CoroutineContext withSafeContext(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context) {
        return scope.getContext().plus(context);
    }
    /**
     * Passes event through: hands it to collector (SuspendedCall is the state, keeping the event over
     * the collector's suspension) and answers it.
     */
    public static Object objectInterceptor(BranchEvent event, ValueMapper collector, kotlin.coroutines.Continuation completion) {
        SuspendedCall state;
        if (completion instanceof SuspendedCall && (((SuspendedCall) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendedCall) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendedCall(completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                state.event = event;
                state.label = 1;
                if (collector.map(event, state) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.event;
    }

    /**
     * The JSON array of prefix's elements followed by the value of each one-value stream that
     * owner's source (an Iterable, as FlowSource takes it) holds, awaited in turn (IteratorContinuation
     * is its state). With nothing awaited, prefix itself.
     */
    public static Object collect(FlowSource owner, SingleValueList prefix, kotlin.coroutines.Continuation completion) {
        IteratorContinuation state;
        if (completion instanceof IteratorContinuation && (((IteratorContinuation) completion).update & Integer.MIN_VALUE) != 0) {
            state = (IteratorContinuation) completion;
            state.update -= Integer.MIN_VALUE;
        } else {
            state = new IteratorContinuation(completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        switch (state.update) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                state.owner = owner;
                state.prefix = prefix;
                state.out = new SingleValueList();
                state.out.items.addAll(prefix.items);
                state.dic = ((Iterable) owner.source).iterator();
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                state.out.add((JsonElement) value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state.dic.hasNext()) {
            state.update = 1;
            value = RxPlugins.await((SingleTask) state.dic.next(), state);
            if (value == suspended) {
                return suspended;
            }
            state.out.add((JsonElement) value);
        }
        return state.out.items.size() == state.prefix.items.size() ? state.prefix : state.out;
    }
}
