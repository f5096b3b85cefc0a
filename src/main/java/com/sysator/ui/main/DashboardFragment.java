/*
 * Dashboard panel that sits inside the map viewer and takes its parent fragment as that viewer. On
 * first creation it places the speedometer and radar child fragments. One stream combines the
 * dashboard setting, the map presenter's view states and guidance updates, and a second combines
 * the setting with view states. A third follows active-event updates. The first two are delivered
 * on the main thread, and all three are tied to the view's lifecycle. Its two buttons open the
 * event report list or close the dashboard.
 */
package com.sysator.ui.main;

import ndrive.RxFunctions;
import ndrive.MainThreadScheduler;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.navigation.presenters.RadarsFragment;
import com.sysator.ui.navigation.presenters.SpeedometerFragment;
import com.sysator.ui.warning.ReportEventsListFragment;

import ndrive.ActiveEventsStore;
import ndrive.BaseFragment;
import ndrive.CommonUtils;
import ndrive.DistinctObservable;
import ndrive.FragmentTransactions;
import ndrive.GuidanceState;
import ndrive.MapViewerPresenter;
import ndrive.Observable2;
import ndrive.Observable3;
import ndrive.SwitchedFunction;

public class DashboardFragment extends BaseFragment {

  /**
   * Injected in onAttach; its eventUpdates feed the active-events stream.
   */
  public ActiveEventsStore viewModel;

  /**
   * Injected in onAttach; its updates, mapped by SwitchedFunction 21, are the third input of the
   * first combined stream.
   */
  public GuidanceState guidance;

  @BindView(R.id.dashboard) View root;

  // Dashboard widgets
  @BindView(R.id.dashboard_components) View dashboardComponents;
  @BindView(R.id.dashboard_rtml) View dashboardRtml;

  @BindView(R.id.speedometer_place_holder) ViewGroup speedometerPlaceholder;
  @BindView(R.id.report_event_btn) View reportEventBtn;
  @BindView(R.id.radars_place_holder) ViewGroup radarsPlaceholder;

  @State float dashboardComponentsPercentage = 0;

  public MapViewerFragment mapViewerFragment;

  @Override
  public final int getLayoutResId() {
    return R.layout.dashboard_widget;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Injection happens here so the injected fields are set before onCreate and onViewCreated read
    // them.
    Application.currentInstance.component.inject(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast expects the parent to be a MapViewerFragment; under any other parent it throws
    // ClassCastException.
    this.mapViewerFragment = (MapViewerFragment) getParentFragment();

    // Only on first creation: after a restore the fragment manager brings the children back
    // itself, and replacing them again would create new instances.
    if (savedInstanceState == null) {
      FragmentManager cm = getChildFragmentManager();
      FragmentTransaction transaction = FragmentTransactions.beginTransaction(cm, cm);
      transaction.replace(R.id.speedometer_place_holder, new SpeedometerFragment(), "speedometer");
      transaction.replace(R.id.radars_place_holder, new RadarsFragment(), "radars");
      transaction.commit();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // combineLatest emits only after each of its three sources has emitted once, then on any
    // change, merging the latest values with SwitchedFunction 22.
    Observable3 show1dot0 =
            Observable3.combineLatest(
                            settings.preferences.dashboardSetting.observe(),
                            CommonUtils.fromSource(mapViewerFragment.getPresenter().viewStates()),
                            CommonUtils.fromSource(guidance.updates).map(new SwitchedFunction(21)),
                            new SwitchedFunction(22)
                    )
                    .observeOn(MainThreadScheduler.INSTANCE);

    ((Observable3) createBindingChain()
            .bind(show1dot0))
            .startWith(settings.preferences.dashboardSetting.get())
            .observeOn(MainThreadScheduler.INSTANCE)
            .subscribe(new DashboardCallback(this, 0));

    // The subscriber below starts with FALSE, so it gets a value before both sources have emitted;
    // the first stream starts with the current setting instead.
    Observable3 speedometer =
            Observable3.combineLatest(
                            settings.preferences.dashboardSetting.observe(),
                            CommonUtils.fromSource(mapViewerFragment.getPresenter().viewStates()),
                            new SwitchedFunction(23))
                    .observeOn(MainThreadScheduler.INSTANCE);

    ((Observable3) createBindingChain().bind(speedometer)).startWith(Boolean.FALSE).observeOn(MainThreadScheduler.INSTANCE).subscribe(new DashboardCallback(this, 1));

    // startWith(FALSE) gives the distinct filter a first value, so a first FALSE from eventUpdates
    // counts as a repeat and is dropped.
    Observable2 activeEvents = viewModel.eventUpdates.startWith(Boolean.FALSE);

    // Each change is passed to DashboardSlideListener; errors go to the shared error consumer.
    new DistinctObservable(activeEvents, RxFunctions.IDENTITY).compose(createInteractorSet())
            .subscribe(new DashboardSlideListener(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
  }

  @OnClick public void onReportEventClicked() {
    navigateTo(null, ReportEventsListFragment.class);
  }

  @OnClick public void onRtmlClicked() {
    MapViewerPresenter mapPresenter = mapViewerFragment.getPresenter();
    // Passes false, while the map viewer's compass tap passes true.
    mapPresenter.closeDashboard(false);
  }
}
