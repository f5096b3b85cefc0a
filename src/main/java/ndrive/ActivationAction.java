/*
 * A one-argument Kotlin function object whose kind field picks one of three behaviours over a
 * shared ActivationController. Kind 0 combines a Boolean and a consent config into one flag. Kind
 * 1 takes a Boolean and returns Unit. Any other kind turns activation on or off and returns a flow
 * that runs the matching repository task on the background dispatcher.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class ActivationAction extends Lambda implements Invoker {
    public final int kind;
    public final ActivationController controller;

    public ActivationAction(ActivationController controller, int i) {
        super(1);
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        ActivationController controller = this.controller;
        switch (i) {
            case 0:
                Pair2 pair = (Pair2) input;
                boolean booleanValue = ((Boolean) pair.first).booleanValue();
                // The result is true only when the config is enabled, the controller reports
                // enabled and the paired Boolean is true. For example, (true, enabled config) with
                // a disabled controller gives false.
                return ((ConsentConfig) pair.second).enabled && controller.isEnabled() && booleanValue;
            case 1:
                Boolean activated = (Boolean) input;
                controller.stateHolder.getClass();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands in this branch, and a null input throws
                // NullPointerException when it is unboxed here.
                boolean isActivated = (Boolean) input;
                EmptyContext context = EmptyContext.INSTANCE;
                Observable2 result;
                if (isActivated) {
                    controller.stateHolder.getClass();
                    controller.setActivated(true);
                    // The fourth entry of the type list is null whenever the config's
                    // activationEnabled flag is off.
                    ActivationType activationType = controller.config.getValue().activationEnabled ? ActivationType.ACTIVATION_TYPE : null;
                    ArrayList types = ArrayUtils.asList(new ActivationType[]{ActivationType.ACTION, ActivationType.ALL_FILES, ActivationType.ABANDON, activationType});
                    ClickCallback callback = new ClickCallback(controller, 29);
                    result = FlowOperators.runOn(FlowFactory.fromBlock(context, new ActivateTask(controller.repository, types, callback, null)), DispatcherPool.BACKGROUND);
                } else {
                    controller.stateHolder.getClass();
                    controller.setActivated(false);
                    result = FlowOperators.runOn(FlowFactory.fromBlock(context, new DeactivateTask(controller.repository, null)), DispatcherPool.BACKGROUND);
                }
                return result;
        }
    }
}
