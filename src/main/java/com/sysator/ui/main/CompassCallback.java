/*
 * Turns boolean emissions into compass calibration popup behaviour on a CompassPresenter, with the
 * type field choosing the behaviour. Type 0 replaces the presenter's calibration subscriptions: on
 * true it builds one client-backed stream and subscribes three derived streams to it, and on false
 * it hides the popup. Any other type shows the popup and starts its timeout. The first derived
 * stream of type 0 is consumed by a type-1 instance of this class, which links the two behaviours.
 */
package com.sysator.ui.main;

import ndrive.MainThreadScheduler;
import android.view.View;

import ndrive.Acceptor;
import ndrive.ClientCallable;
import ndrive.CommonUtils;
import ndrive.CursorUtil;
import ndrive.DisposableContainer;
import ndrive.Observable3;
import ndrive.PresenterCallback;
import ndrive.ResultObservable;
import ndrive.SwitchedFunction;
import ndrive.TypedFunction;

public final class CompassCallback implements Acceptor {
    /**
     * Selects the branch in accept: 0 manages subscriptions, and any other value shows the popup.
     */
    public final int type;
    public final CompassPresenter presenter;

    public CompassCallback(CompassPresenter compassPresenter, int i) {
        type = i;
        presenter = compassPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches expect a Boolean, but only the type 0 branch reads it; a null reaching
        // that branch fails on unboxing.
        Boolean bool = (Boolean) obj;
        CompassPresenter compassPresenter;
        switch (type) {
            case 0:
                compassPresenter = presenter;
                // The old subscriptions are disposed before any new ones are made, so only one set
                // feeds the popup at a time.
                DisposableContainer previousTask = compassPresenter.calibrationTask;
                if (previousTask != null) {
                    previousTask.dispose();
                    compassPresenter.calibrationTask = null;
                }
                if (bool.booleanValue()) {
                    DisposableContainer calibrationSubscriptions = new DisposableContainer(0);
                    // When the popup was dismissed, the empty container is still stored below, so
                    // calibrationTask is non-null but holds nothing.
                    if (!compassPresenter.popupDismissed) {
                        // The same source is used by all three subscriptions below, each through a
                        // different flatMap function.
                        Observable3 stepone = CommonUtils.fromSource(new ResultObservable(new ClientCallable(compassPresenter.clientHolder.client, 3), CursorUtil.scheduler))
                                .map(new TypedFunction(29))
                                .subscribeOn(MainThreadScheduler.INSTANCE);
                        // This stream's results go to a type-1 CompassCallback, so its emissions
                        // can reveal the popup.
                        calibrationSubscriptions.add(((Observable3) compassPresenter.createBindingChain().compose(stepone.flatMap(new SwitchedFunction(0)))).subscribe(new CompassCallback(compassPresenter, 1)));
                        calibrationSubscriptions.add(((Observable3) compassPresenter.createBindingChain().compose(stepone.flatMap(new TypedFunction(7)))).subscribe(new PresenterCallback(compassPresenter, 0)));
                        calibrationSubscriptions.add(((Observable3) compassPresenter.createBindingChain().compose(stepone.flatMap(new SwitchedFunction(1)))).subscribe(new PresenterCallback(compassPresenter, 1)));
                    }
                    compassPresenter.calibrationTask = calibrationSubscriptions;
                } else {
                    compassPresenter.hideCompassPopup();
                }
                return;
            default:
                compassPresenter = presenter;
                // The GONE check stops repeated emissions from restarting the timeout while the
                // popup is already shown.
                if (compassPresenter.compassCalibrationPopup.getVisibility() == View.GONE) {
                    compassPresenter.compassCalibrationPopup.setVisibility(View.VISIBLE);
                    compassPresenter.calibrationTimeout.start();
                }
                return;
        }
    }
}
