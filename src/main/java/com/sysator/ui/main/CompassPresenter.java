/*
 * Fragment for the compass calibration popup. It reads the compass's calibration updates twice,
 * each time with a value equal to the one before it dropped. One stream goes to a CompassCallback
 * and the other to an action on the root view, and both are bound through the view's binding
 * chain. Two f instances use the main looper's handler, one at 20 seconds and one at 500 ms, each
 * with its own CalibrationListener.
 */
package com.sysator.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.facebook.internal.f;
import com.kartatech.karta.gps.fr.R;

import java.util.concurrent.TimeUnit;

import ndrive.ActionConsumer2;
import ndrive.BaseFragment;
import ndrive.CalibrationListener;
import ndrive.CommonUtils;
import ndrive.CompassClientHolder;
import ndrive.DisposableContainer;
import ndrive.DistinctObservable;
import ndrive.IdentityFunction;
import ndrive.LiftedFlowable;
import ndrive.Observable3;
import ndrive.RxFunctions;

/**
 * Compass
 */
public class CompassPresenter extends BaseFragment {

  @BindView(R.id.compass_calibration_popup) public View compassCalibrationPopup;
  /**
   * Kept across state restore; set to true when the popup background is tapped.
   */
  @State public boolean popupDismissed = false;

  /**
   * Cleared and set to null both when the popup is hidden and when the view is destroyed.
   */
  public DisposableContainer calibrationTask = null;
  public final CompassClientHolder clientHolder = new CompassClientHolder();


  public final f calibrationTimeout =
          new f(new Handler(Looper.getMainLooper()), 20L, TimeUnit.SECONDS, new CalibrationListener(this, 0));
  public final f calibrationDelay =
          new f(new Handler(Looper.getMainLooper()), 500L, TimeUnit.MILLISECONDS, new CalibrationListener(this, 1));


  @Override
  public final int getLayoutResId() {
    return R.layout.calibrate_compass_popup;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LiftedFlowable flowable = storage.compass.calibrationUpdates();
    IdentityFunction keySelector = RxFunctions.IDENTITY;
    // The identity key selector makes DistinctObservable compare whole updates, so a repeat of the
    // last value is not passed on.
    Observable3 sensorAlerts =
            CommonUtils.fromSource(new DistinctObservable(flowable, keySelector));

    ((Observable3) createBindingChain().bind(sensorAlerts)).subscribe(new CompassCallback(this, 0));

    // A second subscription to the same source, so the root-view action gets its own distinct
    // stream apart from the callback.
    LiftedFlowable rootViewUpdates = storage.compass.calibrationUpdates();
    Observable3 rootViewAlerts =
            CommonUtils.fromSource(new DistinctObservable(rootViewUpdates, keySelector));

    ((Observable3) createBindingChain().bind(rootViewAlerts)).subscribe(new ActionConsumer2(view, 10));
  }

  /**
   * Hide compass popup
   *
   * @return true if compass popup was visible and now was hidden
   */
  public final boolean hideCompassPopup() {
    calibrationTimeout.a();
    calibrationTimeout.a();
    // The null check means a second call, or a call after onDestroyView, does nothing here.
    if(calibrationTask != null) {
      calibrationTask.clear();
      calibrationTask = null;
    }

    // Returns false when the popup is already GONE or INVISIBLE, so the caller can tell whether a
    // tap actually hid something.
    if (compassCalibrationPopup.getVisibility() == View.VISIBLE) {
      compassCalibrationPopup.setVisibility(View.GONE);
      return true;
    }

    return false;
  }

  @OnClick public void onBackgroundClicked() {
    hideCompassPopup();
    // Recorded even when the popup was already hidden.
    popupDismissed = true;
  }

  @Override
  public final void onDestroyView() {
    calibrationDelay.a();
    calibrationTimeout.a();
    if(calibrationTask != null) {
      calibrationTask.clear();
      calibrationTask = null;
    }
    // The base class is called last, after the work tied to this view is released.
    super.onDestroyView();
  }


}
