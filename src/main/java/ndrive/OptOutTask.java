/*
 * Runnable that carries a module, a result listener, a context, an opt-out flag and a
 * configuration, and on run hands them to one of two static methods of the module class. The
 * constructor used decides which one. The first constructor (context before configuration) sets
 * mode 0 and leads to i. The second (configuration before context) sets mode 1 and leads to a.
 * Both methods receive the same arguments in the same order.
 */
package ndrive;

import android.content.Context;

import com.batch.android.BatchOptOutResultListener;

public final class OptOutTask implements Runnable {
    public final int mode;

    public final com.batch.android.module.h module;

    public final BatchOptOutResultListener listener;

    public final Context context;

    public final boolean optOut;

    public final com.batch.android.core.a0 configuration;


    public OptOutTask(
        com.batch.android.module.h module,
        BatchOptOutResultListener listener,
        Context context, boolean flag, com.batch.android.core.a0 configuration) {

        this.mode          = 0;
        this.module        = module;
        this.listener      = listener;
        this.context       = context;
        this.optOut        = flag;
        this.configuration = configuration;
    }

    public OptOutTask(
        com.batch.android.module.h module, BatchOptOutResultListener listener,
        com.batch.android.core.a0 configuration, Context context, boolean flag
    ) {
        this.mode          = 1;
        this.module        = module;
        this.listener      = listener;
        this.configuration = configuration;
        this.context       = context;
        this.optOut        = flag;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the second path.
        switch(this.mode) {
            case 0:
                com.batch.android.module.h.i(module,
                                             listener, this.context, this.optOut, this.configuration);
                break;
            default:
                com.batch.android.module.h.a(module,
                                             listener, this.context, this.optOut, this.configuration);
                break;
        }
    }
}
