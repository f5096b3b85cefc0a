package ndrive;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The route process's fixed blocks (kind picks which). Kind 1, launched by RouteBroadcastReceiver:
 * once the application context is set, the token is fetched and sent on to the route finder
 * (NavProcessCoordinator.fetchAndSend). Kind 2, initSdkCoroutine's branch for a process that is
 * neither the main nor the karta one: nothing to do. Kind 4, loadPairCoroutine's second half: the
 * route finder's token, fetched once the application context is set.
 */
public final class RouteEventHandler extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final int kind;
    public int label;

    public RouteEventHandler(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RouteEventHandler(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RouteEventHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1:
                return sendToken(result);
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 4:
                return fetchToken(result);
            default:
                throw new IllegalStateException("no route block of kind " + this.kind);
        }
    }

    private Object fetchToken(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                result = ContextAwaiter.INSTANCE.await(13L, ContextSource.APPLICATION, this);
                if (result == suspended) {
                    return suspended;
                }
                // falls through with the context
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 2;
                return AppInitializer.INSTANCE.getEventDispatcher().getToken((Context) result, this);
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object sendToken(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                result = ContextAwaiter.INSTANCE.await(13L, ContextSource.APPLICATION, this);
                if (result == suspended) {
                    return suspended;
                }
                // falls through with the context
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 2;
                Object done = AppInitializer.INSTANCE.getEventDispatcher().fetchAndSend(null, (Context) result, this);
                if (done == suspended) {
                    return suspended;
                }
                break;
            }
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
