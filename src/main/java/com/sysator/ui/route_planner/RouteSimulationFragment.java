/*
 * Runs the route simulation screen. It reads the roadbook entries from its arguments, binds views,
 * and pages through the maneuvers in a view pager. Two buttons drive the demo through the
 * presenter's navigationController and its two subjects: one starts or stops it, the other cycles
 * the speed. Touch events from the screen's gesture listener are offered as a stream, subscribed
 * in onViewCreated until the view goes. The arguments must be read in onCreate before
 * onViewCreated builds the adapter.
 */
package com.sysator.ui.route_planner;

import com.sysator.ui.main_activity.MainActivity;
import ndrive.RefreshableScreen;
import ndrive.RxFunctions;
import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.ActionBarController;
import ndrive.AppServices2;
import ndrive.CallbackDispatcher2;
import ndrive.Context2;
import ndrive.CursorUtil;
import ndrive.DemoSimulationStream;
import ndrive.HandlerHolder;
import ndrive.Installer;
import ndrive.IoSchedulers;
import ndrive.NoDestination;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.RootViewSource;
import ndrive.ServicesHolder;
import ndrive.SpeedMultiplier;
import ndrive.SwitchFunction3;
import ndrive.TaskRunnable;
import ndrive.ExtendedMarker;
import ndrive.GestureTouchListener;
import ndrive.Subscriber;
import ndrive.Subscription;
import ndrive.TouchEventSink;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TransportMode;
import ndrive.Observable3;
import ndrive.ViewPagerAdapter;

public class RouteSimulationFragment extends PresenterFragment<RouteSimulationPresenter> {

  @BindView(R.id.route_simulation_toolbar) Toolbar toolbar;
  @BindView(R.id.route_simulation_maneuver_view_pager) ManeuversViewPager maneuverViewPager;
  @BindView(R.id.demo_control_btn) View demoControlBtn;
  @BindView(R.id.demo_control_iv) ImageView demoControlIcon;
  @BindView(R.id.demo_control_txt) TextView demoControlTxt;
  @BindView(R.id.demo_speed_btn) View demoSpeedBtn;
  @BindView(R.id.demo_speed_txt)  TextView demoSpeedTxt;

  /**
   * Kept across instance-state saves; starts false.
   */
  @State boolean userInteraction = false;

  /**
   * Filled in onCreate and read by the maneuver adapter in onViewCreated.
   */
  public List roadbookEntries;

  /** The map under this screen; refresh() asks it for a new frame (after the simulation moves to another maneuver). */
  public final RefreshableScreen mapFragment = () -> {
    // Does nothing unless the host is a MainActivity whose glRenderer is set.
    if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).glRenderer != null) {
      ((MainActivity) getActivity()).glRenderer.frameTask.run();
    }
  };

  @Override
  public final ResourceKey getTitleConfig() {
    return ResourceKey.ROUTE_SIMULATION;
  }

  @Override
  public final Observable3 enableBlurView() {
    // The transport mode follows the session's route options: PEDESTRIAN when pedestrian is set,
    // otherwise CAR.
    return new DemoSimulationStream(new ServicesHolder(Boolean.TRUE, sessionManager.getRouteOptions().pedestrian ? TransportMode.PEDESTRIAN : TransportMode.CAR, NoDestination.INSTANCE, AppServices2.getServices().viewport));
  }

  @Override
  public final List getInteractiveViews() {
    return createGestureHandlers();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Reads the list stored under "ROADBOOK_ENTRIES". If the key is absent this is null, and the
    // null reaches the pager adapter.
    roadbookEntries = (List) getArguments().getSerializable("ROADBOOK_ENTRIES");
    // The presenter factory is registered before super.onCreate runs.
    setPresenterFactory(new TaskRunnable(this, 18));
    super.onCreate(savedInstanceState);
  }

  @Override
  public final boolean allowsNavigationGesture() {
    return false;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The view from super.onCreateView is replaced by this inflated layout; only the super call's
    // other effects remain.
    view = inflater.inflate(R.layout.route_simulation_fragment, container, false);

    // The @BindView fields are null until this call, so it must precede the toolbar setup below.
    ButterKnife.bind(this, view);

    // The root-view source is created and subscribed on the main thread and filtered there. The
    // callback then receives the items on the I/O scheduler.
    Observable3.create(new RootViewSource(view, 0)).subscribeOn(MainThreadScheduler.INSTANCE).filter(new SwitchFunction3(26)).observeOn(IoSchedulers.get()).subscribe(new CallbackDispatcher2(this, 7));

    // The cast requires the host activity to be a ToolbarActivity.
    ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
    toolbarActivity.setToolbar(toolbar);
    ActionBarController actionBar = toolbarActivity.getActionBarController();
    // The action bar controller can be null, in which case the up button is left unset.
    if (null != actionBar) {
      actionBar.setHomeAsUpEnabled(true);
      actionBar.refresh();
    }
    toolbar.setTitle(R.string.route_simulation_header);
    ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    return view;
  }

  @Override
  public final void onShown() {
    super.onShown();
    // Passing null makes updateTitle fall back to getTitleConfig(), which is ROUTE_SIMULATION.
    updateTitle(null);
    Context2 context = appConfigHolder;
    FragmentActivity activity = requireActivity();
    ((Installer) context).attach(activity, 5);
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((Installer) appConfigHolder).resume(5);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ViewPagerAdapter maneuverViewAdapter = new ViewPagerAdapter(roadbookEntries, new ManeuverAdapterDelegate(this, getContext(), mapView));
    maneuverViewPager.setAdapter(maneuverViewAdapter);
    maneuverViewPager.addOnPageChangeListener(new SimulationPageChangeListener(this));
    // Touch events are consumed by SimulationTouchListener until the lifecycle source ends the
    // stream. Errors go to the shared error consumer.
    presenterUpdates().compose(untilDestroyed()).subscribe(new SimulationTouchListener(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
  }

  /** Names the screen (key, or its own title config when null) in the screen log. */
  public final void updateTitle(ResourceKey key) {
    localeManager.applyTitle(key != null ? key : getTitleConfig());
  }

  /** The touch events on this screen's map, from the screen's gesture listener, while subscribed. */
  public final Observable3 presenterUpdates() {
    return Observable3.create(subscriber -> {
      // Each subscriber gets its own sink. The gesture listener is captured now, so cancel()
      // removes the sink from that same listener.
      Subscriber downstream = (Subscriber) subscriber;
      GestureTouchListener gestures = touchListener;
      TouchEventSink sink = new TouchEventSink(downstream::onNext);
      downstream.onSubscribe(new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
          gestures.listeners.remove(sink);
        }
      });
      gestures.listeners.add(sink);
    });
  }

  /** Ends a stream started with the view when the view goes. */
  public final ExtendedMarker untilDestroyed() {
    return createLifecycleSource();
  }

  @OnClick
  public void controlSpeedClicked() {
    RouteSimulationPresenter presenter = getPresenter();

    // cycle to the next speed multiplier
    int nextMultiplierIndex = (((SpeedMultiplier) presenter.multiplierEnumBehaviorSubject.getValue()).ordinal() + 1) % SpeedMultiplier.values().length;
    SpeedMultiplier m = SpeedMultiplier.values()[nextMultiplierIndex];
    // The controller gets the ordinal first, then the subject is updated so observers see the new
    // multiplier.
    presenter.navigationController.setDemoSpeed(m.ordinal());
    presenter.multiplierEnumBehaviorSubject.onNext(m);
  }

  @OnClick
  public void onStartStopClicked() {
    RouteSimulationPresenter presenter = getPresenter();
    // Unboxing requires the subject to hold a non-null Boolean. A true value, meaning running,
    // leads to stopDemo() and then false is published.
    boolean newDemoState = !(Boolean) presenter.demoRunningBehaviorSubject.getValue();
    if (newDemoState) {
      presenter.navigationController.startDemo();
    } else {
      presenter.navigationController.stopDemo();
    }
    presenter.demoRunningBehaviorSubject.onNext(newDemoState);
  }

}
