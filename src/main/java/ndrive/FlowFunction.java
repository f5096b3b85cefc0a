package ndrive;

import com.sysator.common.services.startup.StartupFlowController;

/**
 * The startup licence check's steps. Kind 0 takes the licence result (the manager keeps it: an
 * unlicensed app goes on unlicensed, to onboarding and the store); a failed lookup shows the
 * startup error screen. Kind 1 then yields whether the EULA is approved.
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
                return value;
            default:
                return Observable3.just(((SessionStateImpl) controller.sessionState).eulaApproved.get()).take(1);
        }
    }
}
