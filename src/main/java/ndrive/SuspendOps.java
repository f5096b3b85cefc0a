package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;

/** A suspend block run on a context of its own (CoroutineState keeps its locals). */
public final class SuspendOps {
    private SuspendOps() {
    }

    /**
     * Runs block on context (withContext, the one suspension) and gives its value. Whether it
     * started, its value and its failure are kept in three holders (Kotlin's Refs); a failure of
     * a block that started is thrown again named by the context's coroutine name.
     */
    public static Object execute(CoroutineContext context, Function2 block, Continuation completion) {
        CoroutineState state;
        if (completion instanceof CoroutineState && (((CoroutineState) completion).label & Integer.MIN_VALUE) != 0) {
            state = (CoroutineState) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CoroutineState(completion);
        }
        Object value = state.lastValue;
        Throwable failed = null;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                CoroutineName name = context.get(CoroutineName.Key);
                ValueHolder started = new ValueHolder();
                state.spilledContext = context;
                state.spilledValue = block;
                state.spilledFirst = started;
                state.spilledSecond = new ValueHolder();
                state.spilledThird = new ValueHolder();
                state.spilledName = name == null ? "SuspendOps.execute" : name.getName();
                state.label = 1;
                try {
                    value = BuildersKt.withContext(context, (Function2) (scope, continuation) -> {
                        started.enabled = true;
                        return block.invoke(scope, continuation);
                    }, state);
                } catch (Throwable e) {
                    failed = e;
                }
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable e) {
                    failed = e;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failed != null) {
            state.spilledThird.value = failed;
            if (!state.spilledFirst.enabled && failed instanceof RuntimeException) {
                throw (RuntimeException) failed;
            }
            throw new IllegalStateException(state.spilledName + " failed", failed);
        }
        state.spilledSecond.value = value;
        return value;
    }
}
