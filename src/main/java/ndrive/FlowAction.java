package ndrive;

import com.sysator.common.services.startup.StartupFlowController;

/** The startup flow's callbacks, by kind. */
public final class FlowAction implements Acceptor {
    public final StartupFlowController controller;
    public final int kind;

    public FlowAction(StartupFlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The map has drawn: the steps held back in runStartupSteps run now.
                controller.dataLoaded = true;
                controller.runStartupSteps();
                return;
            case 1:
                // The licence check ended with whether the EULA is approved.
                controller.finishLicenseCheck((Boolean) obj);
                return;
            default:
                // The map view's visibility: the steps wait until it has drawn.
                controller.dataLoaded = (Boolean) obj;
        }
    }
}
