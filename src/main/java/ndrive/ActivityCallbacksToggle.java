package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.Application;

/**
 * Both modes read owner.lifecycleCallbacks at invoke time. Unregistering therefore removes
 * whatever object that field holds then.
 */
public final class ActivityCallbacksToggle extends Lambda implements Invoker {

    public final int mode;
    public final Source3 owner;

    public ActivityCallbacksToggle(Source3 source3, int x) {
        super(1);
        this.mode = x;
        this.owner = source3;
    }

    // Mode 0 registers the owner's lifecycle callbacks, any other mode unregisters them.
    @Override
    public final Object invoke(Object p0) {
        // p0 must be an Application, or the cast throws. Both branches return Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                ((Application) p0).registerActivityLifecycleCallbacks(owner.lifecycleCallbacks);
                return Unit.INSTANCE;
            default:
                ((Application) p0).unregisterActivityLifecycleCallbacks(owner.lifecycleCallbacks);
                return Unit.INSTANCE;
        }
    }
}
