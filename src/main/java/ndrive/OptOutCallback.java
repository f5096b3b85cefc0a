/*
 * Callback that, when a fires, forwards the captured module, context, listener, boolean flag and
 * promise, together with the received value, to the module class's static k method. It holds no
 * state beyond those constructor arguments.
 */
package ndrive;

import android.content.Context;

import com.batch.android.BatchOptOutResultListener;

public final class OptOutCallback implements com.batch.android.core.a0.f {
    public final com.batch.android.module.h module;
    public final Context context;
    public final BatchOptOutResultListener listener;
    public final boolean wipeData;
    public final com.batch.android.core.a0 promise;

    public OptOutCallback(com.batch.android.module.h module, BatchOptOutResultListener batchOptOutResultListener,
            Context context, boolean z, com.batch.android.core.a0 promise) {
        this.module = module;
        this.context = context;
        this.listener = batchOptOutResultListener;
        this.wipeData = z;
        this.promise = promise;
    }

    @Override
    public final void a(Object obj) {
        // The value is cast to Void, which has no instances, so only null can pass the cast.
        com.batch.android.module.h.k(this.module, this.context, this.listener, this.wipeData, this.promise, (Void) obj);
    }
}
