package ndrive;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The work a ScanReceiverManager's receiver launches for an accepted broadcast: a Bluetooth device
 * found goes to onFound with the device, finished Wi-Fi scan results go to onResults with the
 * results read (null without permission or Wi-Fi). receivedAt is when the broadcast arrived.
 */
public final class ReceiveBroadcastTask extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final ScanReceiverManager manager;
    public final long receivedAt;
    public final String action;
    public final Context context;
    public final Intent intent;
    public int label;

    public ReceiveBroadcastTask(ScanReceiverManager manager, long receivedAt, String action, Context context, Intent intent, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.receivedAt = receivedAt;
        this.action = action;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReceiveBroadcastTask(this.manager, this.receivedAt, this.action, this.context, this.intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiveBroadcastTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        if ("android.bluetooth.device.action.FOUND".equals(this.action)) {
            this.manager.getOnFound().invoke(this.intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE"));
        } else if ("android.net.wifi.SCAN_RESULTS".equals(this.action)) {
            this.manager.getOnResults().invoke(this.manager.getHandler().invoke());
        }
        return Unit.INSTANCE;
    }
}
