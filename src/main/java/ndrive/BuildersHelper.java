package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The background block AppContextFlow launches first (through RunCatchingCoroutine, so its error is
 * only reported). It captures nothing, and the first commit does not show its body: it completes
 * at once.
 */
public final class BuildersHelper extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public BuildersHelper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuildersHelper(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BuildersHelper) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
