/*
 * Handles a failure in the license-check chain by clearing the controller's splash flag and asking
 * the controller's screen navigator to show the startup error screen.
 */
package com.sysator.common.services.startup;

import ndrive.Acceptor;

public final class StartupErrorHandler implements Acceptor {
    public final StartupFlowController controller;

    public StartupErrorHandler(StartupFlowController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        final Throwable error = (Throwable)obj;
        StartupFlowController controller = this.controller;
        controller.shouldShowSplash = false;
        controller.activation.showStartupError();
    }
}
