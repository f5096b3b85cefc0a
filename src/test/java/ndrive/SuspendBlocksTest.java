/*
 * Runs suspend blocks from Java inside runBlocking and checks two wrappers: CatchingSuspendBlock
 * ends with Unit when its delegate fails, whether it fails at once or later on resumption, and
 * LogConfig.execute passes on the value the block resumes with. The resumedLater helper makes a
 * block genuinely suspend and resume on another thread.
 */
package ndrive;

import static org.junit.Assert.assertEquals;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The copied suspend blocks on their bases: CatchingSuspendBlock, LogConfig.execute's SuspendLambdaState. */
public class SuspendBlocksTest {

    /** A block that suspends and is resumed from another thread with the outcome. */
    private static Function2<Object, Object, Object> resumedLater(Object outcome) {
        // Returning COROUTINE_SUSPENDED tells the caller that the result will come later through
        // resumeWith. The new thread delivers it, so runBlocking has to wait for a real
        // cross-thread resumption.
        return (scope, continuation) -> {
            new Thread(() -> ((Continuation<Object>) continuation).resumeWith(outcome)).start();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
    }

    @Test
    public void catchingBlockKeepsFailuresFromItsCaller() throws InterruptedException {
        Function2<Object, Object, Object> failsAtOnce = (scope, continuation) -> {
            throw new IllegalStateException("at once");
        };
        // This delegate suspends and later resumes with a failure Result, so the exception arrives
        // on resumption rather than being thrown from invoke.
        Function2<Object, Object, Object> failsOnResume = (scope, continuation) -> resumedLater(ResultKt.createFailure(new IllegalStateException("on resume"))).invoke(scope, continuation);
        for (Function2<Object, Object, Object> delegate : List.of(failsAtOnce, failsOnResume)) {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new CatchingSuspendBlock(delegate, null).invoke(scope, continuation));
            // Both delegates fail, yet the wrapped block completes normally with Unit, so no
            // exception reaches runBlocking's caller.
            assertEquals(Unit.INSTANCE, result);
        }
    }

    @Test
    public void executeAnswersTheBlocksResultAfterItResumes() throws InterruptedException {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LogConfig.execute(resumedLater("done"), continuation));
        // The value comes from the other thread's resumeWith, so execute answered only after the
        // block resumed.
        assertEquals("done", result);
    }
}
