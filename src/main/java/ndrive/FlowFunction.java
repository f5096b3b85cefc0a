package ndrive;

import com.sysator.common.services.startup.StartupFlowController;

/**
 * The startup licence check's steps. Kind 0 takes the licence result: an unlicensed app stops here
 * with an error, which shows the startup error screen. Kind 1 then yields whether the EULA is
 * approved.
 */
public final class FlowFunction implements Reducer {
    public final StartupFlowController controller;
    public final int kind;

    public FlowFunction(StartupFlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                if (!(Boolean) value) {
                    throw new IllegalStateException("No valid licence");
                }
                return value;
            default:
                return Observable3.just(((SessionStateImpl) controller.sessionState).eulaApproved.get()).take(1);
        }
    }
}
