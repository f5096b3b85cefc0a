/*
 * Runs the broadcast handling as a resumable coroutine step: invoke builds a fresh copy through
 * create and starts it, and invokeSuspend uses label to tell a first run from a resume after
 * suspension.
 */
package ndrive;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The block NavBroadcastReceiver launches for a navigation broadcast: the process's event
 * dispatcher handles the intent (the command under its "background" extra).
 */
public class NavEventHandler extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final Intent intent;
    public int label;

    public NavEventHandler(Intent intent, Continuation completion) {
        super(2, completion);
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavEventHandler(this.intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavEventHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before the call so that a resume after suspension lands in case
                // 1 and does not dispatch the intent a second time.
                this.label = 1;
                Object done = AppInitializer.INSTANCE.getEventDispatcher().handleBroadcastIntent(this.intent, this);
                // The suspended marker is passed up unchanged; this object is later resumed with
                // the result.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            // Any label other than 0 or 1 means the object was resumed without being started.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
