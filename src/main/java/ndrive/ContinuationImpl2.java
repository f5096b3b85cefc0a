package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's suspend lambdas written out as classes: Kotlin's own suspend-lambda state
 * machine (create binds a fresh instance to a continuation, invokeSuspend runs the body).
 */
public abstract class ContinuationImpl2 extends SuspendLambda {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
