/*
 * Drives the route planner and route overview screen: origin, destination and stop labels, avoid
 * switches, transport tabs, a pager of route alternatives, error and calculating states, and a
 * roadbook panel that slides in as a progress value moves from 0 to 1. Planner state arrives
 * through onUpdate, which rebuilds labels, switches and the alternatives pager. Whether the
 * roadbook is shown, the map is being touched and the avoid popup is open are kept as @State
 * fields, and onViewCreated and dispatchResume replay them onto fresh views. overviewMode must be
 * resolved in onCreate before anything reads it, and onViewCreated assigns alternativesPagerPanel
 * before any layout code touches it.
 */
package com.sysator.ui.route_planner;

import ndrive.MainThreadScheduler;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.LoadingStateView;
import com.sysator.ui.common.views.TabIconWithBadge;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import ndrive.CommonUtils;
import ndrive.PopupAnimatorListener;
import ndrive.MultiTypeAdapter;
import ndrive.SharedHelpers;
import ndrive.LifecycleEvent2;
import ndrive.StateSubject;
import ndrive.AbstractBundler;
import ndrive.FunctionDispatcher;
import ndrive.FragmentManagerWrapper;
import ndrive.NavigationSettings;
import ndrive.AlternativesDragListener;
import ndrive.SearchResult2;
import ndrive.AppServices2;
import ndrive.VerticalOffsetListener;
import ndrive.ViewPagerAdapter;
import ndrive.ThemeUtils;
import ndrive.QuickSearchTab;
import ndrive.ViewportUpdater;
import ndrive.AlternativesPageListener;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.PlannerTaskFactory;
import ndrive.AbstractModelProvider;
import ndrive.Pair2;
import ndrive.DelegateAdapter;
import ndrive.RoutePlanner;
import ndrive.Installer;
import ndrive.AsyncTaskBase;
import ndrive.IoSchedulers;
import ndrive.PairHolder;
import ndrive.ConstantFilter;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.LocationWarningsCallback;
import ndrive.RootViewSource;
import ndrive.RoutePathSink;
import ndrive.TabSelectedListener;
import ndrive.EmptyWaypoint;
import ndrive.HandlerHolder;
import ndrive.MapAction;
import ndrive.AnimationUtils2;
import ndrive.RoadbookCallback;
import ndrive.ToolbarMapper;
import ndrive.RouteSuccessListener;
import ndrive.Observable3;
import ndrive.PresenterListener;
import ndrive.PlannerCallback;
import ndrive.FragmentLifecycleObserver;
import ndrive.TransportClickListener;
import ndrive.PathSink;
import ndrive.PlannerAsyncTask;
import ndrive.RoutePlannerCheckListener;
import ndrive.GestureHandlerAdapter;
import ndrive.GestureRouter;
import ndrive.RouteType2;
import ndrive.ToolbarActivity;
import ndrive.HorizontalOffsetListener;
import ndrive.TransportMode;
import ndrive.ServicesHolder;
import ndrive.RouteAvoidance;
import ndrive.TaskRunnable;
import ndrive.RouteMode;
import ndrive.ActionBarController;
import ndrive.DisplayUtils;
import ndrive.FlagsCallback;
import ndrive.DemoSimulationStream;
import ndrive.PlannerState;
import ndrive.SolidColorOverlay;

public class RoutePlannerFragment extends PresenterFragment<RoutePlannerPresenter>
        implements FlagsCallback {
    /**
     * True once slideContentsAway has pushed the panels off screen, false after resetMapTouch; it
     * is saved so that a recreated view hides the panels in onViewCreated and dispatchResume
     * places them back off screen.
     */
    @State boolean touchingMap = false;
    /**
     * Target roadbook state rather than its animated position: it picks progress 1 or 0 on
     * restore, which drag detector is enabled, and which screen is logged.
     */
    @State boolean showingRoadbook = false;
    /**
     * Starts at FALSE and receives every value passed to setRoadbookVisible, including repeats of
     * the current value.
     */
    @State(AbstractBundler.class) StateSubject showingRoadbookProcessor = StateSubject.create(Boolean.FALSE, true);
    /**
     * Set when the avoid popup opens and cleared as soon as dismissal starts; dispatchResume
     * reopens the popup when it is still true.
     */
    @State boolean showingAvoids = false;
    /**
     * Read from the "overview_mode" argument, defaulting to ROUTE_PLANNER; NAVIGATION hides the
     * roadbook animation view, uses a 12dp rather than 16dp panel margin and skips the location
     * warnings presenter.
     */
    public RouteMode overviewMode;

    @BindView(R.id.alternatives_view_pager) ViewPager alternativesViewPager;
    @BindView(R.id.calculating_view) LoadingStateView calculatingView;
    @BindView(R.id.error_view) EmptyStateView errorView;
    @BindView(R.id.map_box) View mapBox;
    @BindView(R.id.route_overview_padding) View routeOverviewPaddingView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.from_text) TextView fromText;
    @BindView(R.id.to_text) TextView toText;
    @BindView(R.id.waypoint_text_layout) View waypointTextLayout;
    @BindView(R.id.waypoint_text) TextView waypointText;
    @BindView(R.id.waypoint_circles_layout) View waypointCircles;
    @BindView(R.id.delete_waypoint_btn) View waypointDeleteBtn;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.transportation_car_btn) View transportationCarBtn;
    @BindView(R.id.transportation_walk_btn) View transportationWalkBtn;
    @BindView(R.id.animation_view) View animationView;
    @BindView(R.id.animation_navigate_btn) View animationViewBtn;
    @BindView(R.id.animation_itinerary_view) View animationViewItineary;
    @BindView(R.id.transportation_options_view) ViewGroup transportationOptionsView;
    @BindView(R.id.tabs) TabLayout transportationTabLayout;
    @BindView(R.id.avoids_btn) View avoidsBtn;
    @BindView(R.id.avoids_popup) View avoidsPopup;
    @BindView(R.id.avoids_popup_container) View avoidsPopupContainer;
    @BindView(R.id.location_warnings_layout) ViewGroup locationWarningsLayout;
    @BindView(R.id.hiding_top_content) View hidingTopContent;
    @BindView(R.id.roadbook_content) public ViewGroup roadbookContent;
    @BindView(R.id.roadbook_list) RecyclerView roadbookList;
    @BindView(R.id.roadbook_toolbar) View roadbookToolbar;
    @BindView(R.id.route_drag_detector) DragDetectorFrame dragDetectorAlternatives;
    @BindView(R.id.drag_detector_roadbook_list) DragDetectorFrame dragDetectorList;
    @BindView(R.id.switch_avoid_tolls) SwitchCompat switchTolls;
    @BindView(R.id.switch_avoid_highways) SwitchCompat switchHighways;
    @BindView(R.id.switch_avoid_ferry) SwitchCompat switchFerry;
    @BindView(R.id.switch_origin_destination) View switchOriginDestination;
    @BindView(R.id.origin_destination_container) View originDestinationContainer;
    /**
     * Same object as alternativesViewPager, assigned in onViewCreated; it is null until then, so
     * no layout method may run before that assignment.
     */
    public ViewPager alternativesPagerPanel;
    public DelegateAdapter alternativesAdapter;
    /**
     * Current roadbook position, 0 closed and 1 open; only updateRoadbookTransition and
     * onViewCreated write it, and drags and animateVisibility start from it.
     */
    public float roadbookProgress = 0.0f;
    /**
     * Given to SharedHelpers.scaleToRange with the roadbook progress to produce the toolbar's
     * vertical translation.
     */
    public final RoutePlannerPanelCallback roadbookToolbarTranslation = new RoutePlannerPanelCallback(this, 1);
    /**
     * Given to scaleToRange with the progress to produce roadbookContent's vertical translation
     * while the roadbook is partly or fully shown.
     */
    public final RoutePlannerPanelCallback roadbookContentTranslation = new RoutePlannerPanelCallback(this, 2);
    /**
     * Scaled with 1 - progress to slide the top content sideways; its offset() also parks the
     * alternatives pager while the roadbook is open.
     */
    public final HorizontalOffsetListener topContentHorizontalOffset = new HorizontalOffsetListener(this);
    /**
     * Vertical counterpart of topContentHorizontalOffset, used the same two ways in
     * updateRoadbookTransition.
     */
    public final VerticalOffsetListener topContentVerticalOffset = new VerticalOffsetListener(this, 7);

    @Override
    public final int getLayoutResId() {
        return R.layout.route_planner_fragment;
    }


    @Override
    public final Observable3 enableBlurView() {
        // The replacement services keep the current viewport, so the map does not move; only the
        // flag, transport mode and a theme-coloured overlay change.
        ServicesHolder current = AppServices2.getServices();
        ServicesHolder replacement = new ServicesHolder(Boolean.FALSE, TransportMode.DEFAULT,
                new SolidColorOverlay(ThemeUtils.resolveColor(this.getContext(), R.attr.routeplanner_map_overlay_color)),
                current.viewport);
        return new DemoSimulationStream(replacement);
    }

    @Override
    public final void onShown() {
        super.onShown();
        RoutePlannerPresenter presenter = this.getPresenter();
        // Starting only when not yet started keeps a repeated onShown from restarting a running
        // route model.
        if (!((RoutePlanner) presenter.routeModel).isStarted()) {
            ((RoutePlanner) presenter.routeModel).start();
        }
    }

    @Override
    public final void dispatchResume() {
        super.dispatchResume();
        // Views may be new after recreation, so the whole roadbook layout is rebuilt from the
        // saved flag at its end position, 1 or 0.
        this.updateRoadbookTransition(this.showingRoadbook ? 1.0F : 0.0F);
        // onViewCreated hid both panels when touchingMap was saved; they are shown again here, and
        // the branch below places them off screen without animation.
        this.hidingTopContent.setVisibility(View.VISIBLE);
        this.alternativesPagerPanel.setVisibility(View.VISIBLE);
        // The list's bounds are converted into the list detector's coordinates, so only drags
        // starting over the list count.
        RectF draggableRect = new RectF(ThemeUtils.boundsInAncestor(this.roadbookList, this.dragDetectorList));
        this.dragDetectorList.setDraggableRect(draggableRect);
        this.updateDragDetectors();
        if (this.touchingMap) {
            this.hidingTopContent.setTranslationX(-this.getPanelWidthOffset());
            this.hidingTopContent.setTranslationY(-this.getPanelHeightOffset());
            this.alternativesPagerPanel.setTranslationX(this.getPanelWidthOffset());
            this.alternativesPagerPanel.setTranslationY(this.getPanelHeightOffset());
        }

        // Fitted without animation, because the layout is only being restored.
        this.fitRouteToMap(false);
        if (this.showingAvoids) {
            // Re-running the click handler restores the popup's visibility, landscape offset and
            // fade-in after recreation.
            this.onAvoidButtonClicked();
        }
    }

    @Override
    public final void onResultReceived(Bundle data) {
        // A "recalculate" key requests a fresh route update; otherwise a confirmed origin warning,
        // sent by confirmOriginAndCalculate's dialog, goes on to calculation.
        if (data.containsKey("recalculate")) {
            this.getPresenter().routeUpdateSubject.onNext(null);
        } else if (data.getBoolean("popup_origin_warning", false)) {
            this.calculateRouteRequest();
        }

        // Coming back from the simulation screen, the route is refitted to the map with animation.
        if (RouteSimulationFragment.class.getName().equals(data.getString("ResultFragmentName"))) {
            this.fitRouteToMap(true);
        }

        // Only a confirmed stop-removal dialog closes the navigation stack up to this fragment; the
        // stop is dropped and the route planned again without it.
        if (NDialogMessage.class.getName().equals(data.getString("ResultFragmentName")) && data
                .getBoolean("popup_remove_stop_warning", false)) {
            ((FragmentManagerWrapper) this.fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(this.getTag()), false);
            this.sessionManager.destinationPoint = null;
            // The state follows the new plan: calculating, then its outcome (as a route update's).
            RoutePlannerPresenter presenter = this.getPresenter();
            presenter.bindToLifecycle(((Observable3) new PresenterListener(presenter, 0).apply(null)).subscribeOn(IoSchedulers.get()))
                    .subscribe(new PresenterEventConsumer(presenter, 2));
        }

    }

    /**
     * Logs the current screen and snaps the roadbook to its saved end state, 1 or 0.
     */
    public final void refreshLayoutAfterStart() {
        this.trackScreenView();
        this.updateRoadbookTransition(this.showingRoadbook ? 1.0F : 0.0F);
    }

    @Override
    public final boolean allowsNavigationGesture() {
        // Navigation gestures are always refused on this screen.
        return false;
    }

    public final void trackScreenView() {
        // An open roadbook takes priority over the mode; every mode other than ROUTE_PLANNER,
        // NAVIGATION included, logs ROUTE_OVERVIEW.
        if (this.showingRoadbook) {
            this.localeManager.logScreen(ResourceKey.ROADBOOK);
        } else {
            if (RouteMode.ROUTE_PLANNER == this.overviewMode) {
                this.localeManager.logScreen(ResourceKey.ROUTE_PLANNER);
            } else {
                this.localeManager.logScreen(ResourceKey.ROUTE_OVERVIEW);
            }
        }
    }

    // Distance the panels slide to leave the screen: sideways in landscape, vertically otherwise.
    public final int getPanelWidthOffset() {
        if (this.isLandscape()) {
            // The wider of the two panels is used so that both leave the screen. For example, with
            // top content 400px and pager 360px, a landscape phone gives 400, so slideContentsAway
            // moves the top content -400 (left) and the pager +400 (right); a tablet gives -400,
            // which reverses both directions.
            return Math.max(this.hidingTopContent.getWidth(), this.alternativesPagerPanel.getWidth()) * (this.isPhoneLayout() ? 1 : -1);
        } else {
            return 0;
        }
    }

    /**
     * Portrait only: the taller panel height, so the top content moves up by it and the pager down
     * by it; landscape gives 0 because the width offset does the sliding.
     */
    public final int getPanelHeightOffset() {
        if (this.isLandscape()) {
            return 0;
        } else {
            return Math.max(this.hidingTopContent.getHeight(), this.alternativesPagerPanel.getHeight());
        }
    }
    public static void slideContentsAway(RoutePlannerFragment panel) {
        // The flag is set before the animations start, so closeDrawerIfOpen and saved state treat
        // the panels as away even mid-animation; the map is not refitted here, only in
        // resetMapTouch.
        panel.touchingMap = true;
        panel.hidingTopContent.animate().translationX(-panel.getPanelWidthOffset())
               .translationY(-panel.getPanelHeightOffset())
               .setInterpolator(SharedHelpers.linearInterpolator());
        panel.alternativesPagerPanel.animate()
           .translationX(panel.getPanelWidthOffset())
           .translationY(panel.getPanelHeightOffset())
           .setInterpolator(SharedHelpers.linearInterpolator());
    }

    // After a drag ends, decide whether the roadbook opens or closes and animate to that state.
    public static void settleRoadbookDrag(RoutePlannerFragment panel, float velocity) {
        // The velocity's sign is flipped before resolving; the returned pair holds whether to show
        // the roadbook (Boolean) and the animation duration (Long).
        Pair2 target = SharedHelpers.resolveDragTarget(panel.getContext(), -velocity, panel.roadbookProgress);
        panel.setRoadbookVisible((Boolean) target.first, (Long) target.second);
    }

    public final void confirmOriginAndCalculate() {
        // With a manual start point the user must first confirm a warning dialog tagged
        // "popup_origin_warning"; its result returns through onResultReceived, which then calls
        // calculateRouteRequest.
        if (this.sessionManager.manualPoint != null) {
            this.navigateTo(NDialogMessage.newArguments(null,
                    this.getString(R.string.routeplanner_different_start_point_warning),
                    this.getString(R.string.continue_btn_uppercase), null, "popup_origin_warning",
                    ResourceKey.DIFFERENT_START_POINT_WARNING), NDialogMessage.class);
        } else {
            this.calculateRouteRequest();
        }

    }

    /**
     * Maps one progress value onto every panel involved in the roadbook transition, so setting the
     * same progress always produces the same layout whatever the previous state was.
     */
    public final void updateRoadbookTransition(float progress) {
        this.roadbookProgress = progress;
        int horizontalMargin;
        int horizontalPanelOffset;
        // Any progress above 0 shows the roadbook; at exactly 0 it is hidden and pushed down by
        // its own full height, off its container.
        if (progress > 0.0F) {
            this.roadbookToolbar.setVisibility(View.VISIBLE);
            this.roadbookContent.setVisibility(View.VISIBLE);
            this.roadbookContent.setTranslationY(SharedHelpers.scaleToRange(this.roadbookContentTranslation, progress));
        } else {
            this.roadbookToolbar.setVisibility(View.INVISIBLE);
            this.roadbookContent.setVisibility(View.INVISIBLE);
            this.roadbookContent.setTranslationY(this.roadbookContent.getHeight());
        }
        this.roadbookToolbar.setTranslationY(SharedHelpers.scaleToRange(this.roadbookToolbarTranslation, progress));
        // The top content moves with the reverse of the roadbook progress: fully in place at 0 and
        // fully out at 1.
        float through = 1.0F - progress;
        this.hidingTopContent.setTranslationX(SharedHelpers.scaleToRange(this.topContentHorizontalOffset, through));
        this.hidingTopContent.setTranslationY(SharedHelpers.scaleToRange(this.topContentVerticalOffset, through));
        // The pager jumps to its parked offsets and becomes transparent as soon as progress leaves
        // 0, and returns only at exactly 0, so it is never seen half-moved.
        if (progress > 0.0F) {
            this.alternativesPagerPanel.setTranslationX(this.topContentHorizontalOffset.offset());
            this.alternativesPagerPanel.setTranslationY(this.topContentVerticalOffset.offset());
            this.alternativesPagerPanel.setAlpha(0.0F);
        } else {
            this.alternativesPagerPanel.setTranslationX(0.0F);
            this.alternativesPagerPanel.setTranslationY(0.0F);
            this.alternativesPagerPanel.setAlpha(1.0F);
        }

        // The navigate-to-itinerary animation shows only strictly between closed and open, and
        // never in NAVIGATION mode.
        boolean animating = progress > 0.0F && progress < 1.0F && this.overviewMode != RouteMode.NAVIGATION;
        this.animationView.setVisibility(animating ? View.VISIBLE : View.INVISIBLE);
        if (animating) {
            // The navigate button fades out while progress crosses 0 to 0.66.
            this.animationViewBtn.setAlpha(1.0F - SharedHelpers.normalizedPosition(0.0F, 0.66F, progress));
            float itinearyProgress = SharedHelpers.normalizedPosition(0.33F, 1.0F, progress);
            // Over progress 0.33 to 1 the itinerary margin goes from 0 to -(button width - 16dp);
            // for example, a 200px button at 3x density (16dp = 48px) ends at -152px.
            horizontalMargin = (int) SharedHelpers.lerp(0.0F, -(this.animationViewBtn.getWidth() - DisplayUtils.dpToPx(16.0F, this.getContext())), itinearyProgress);
            // Phone and tablet layouts put this margin on different sides, matching the mirrored
            // landscape directions in getPanelWidthOffset.
            if (this.isPhoneLayout()) {
                ThemeUtils.setMargins(this.animationViewItineary, null, horizontalMargin, null, null);
            } else {
                ThemeUtils.setMargins(this.animationViewItineary, null, null, null, horizontalMargin);
            }
        }

        if (this.overviewMode != RouteMode.NAVIGATION) {
            // The side margin shrinks from 16dp when closed (through = 1) to 0 when fully open;
            // NAVIGATION uses 12dp instead.
            horizontalPanelOffset = (int) SharedHelpers.lerp(0.0F, DisplayUtils.dpToPx(16.0F, getContext()), through);
        } else {
            horizontalPanelOffset = (int) SharedHelpers.lerp(0.0F, DisplayUtils.dpToPx(12.0F, getContext()), through);
        }

        int rightMargin = 0;
        int leftMargin = 0;
        // In landscape the roadbook keeps clear of the top content: on a phone through a right
        // margin of the content's width plus its scaled offset, on a tablet through a left margin
        // of the width minus it, both floored at 0.
        if (this.isLandscape()) {
            int rawRightMargin;
            if (this.isPhoneLayout()) {
                rawRightMargin = this.hidingTopContent.getWidth();
                rightMargin = Math.max(0, SharedHelpers.scaleToRange(this.topContentHorizontalOffset, through) + rawRightMargin);
            } else {
                leftMargin = Math.max(0, this.hidingTopContent.getWidth() - SharedHelpers.scaleToRange(this.topContentHorizontalOffset, through));
            }
        }

        // The dp margin from above is added on both sides, on top of any landscape clearance.
        leftMargin += horizontalPanelOffset;
        rightMargin += horizontalPanelOffset;
        ThemeUtils.setMargins(this.roadbookContent, null, leftMargin, null, rightMargin);
    }

    public final void setRoadbookVisible(boolean visible, long duration) {
        // Closing scrolls the list back to its top, so updateDragDetectors, which needs a scroll
        // offset of 0, can enable the list detector the next time the roadbook opens.
        if (!visible && this.roadbookList.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) this.roadbookList.getLayoutManager();
            int position = manager.findFirstCompletelyVisibleItemPosition();
            if (position != 0) {
                this.roadbookList.scrollToPosition(0);
            }
        }

        // The animation starts from the current progress, so a drag released halfway continues
        // from where it stopped.
        AnimationUtils2.animateVisibility(visible, this.roadbookProgress, this, duration, new RoadbookCallback(this));
        boolean changed = this.showingRoadbook != visible;
        this.showingRoadbook = visible;
        this.showingRoadbookProcessor.onNext(visible);
        // Detectors are reconfigured only on a real change, while the processor and screen logging
        // run on every call.
        if (changed) {
            this.updateDragDetectors();
        }

        this.trackScreenView();
    }

    public final void calculateRouteRequest() {
        // The route stream is built on the IO scheduler and delivered on the main thread; success
        // goes to RouteSuccessListener and errors to PlannerCallback.
        Observable3 request = this.sessionManager.routeStream()
                .subscribeOn(IoSchedulers.get())
                .observeOn(MainThreadScheduler.INSTANCE);
        // Ends when the view goes; a pause must not cancel it, as nothing would request it again.
        request.takeUntil(((StateSubject) this.observableHolder.target).filter(event -> event == LifecycleEvent2.DESTROY_VIEW))
                .subscribe(new RouteSuccessListener(this, 1), new PlannerCallback(this, 2));
    }

    public final void resetMapTouch() {
        this.touchingMap = false;
        // Reverses slideContentsAway for both panels, then refits the route with animation.
        this.hidingTopContent.animate().translationY(0.0F).translationX(0.0F).setInterpolator(SharedHelpers.linearInterpolator());
        this.alternativesPagerPanel.animate().translationY(0.0F).translationX(0.0F).setInterpolator(SharedHelpers.linearInterpolator());
        this.fitRouteToMap(true);
    }

    @Override
    public final void onFlagsChanged(EnumSet flags) {
        ArrayList<String> names = new ArrayList<>();
        // Each avoidance present in the flags adds its localized label, in the fixed order tolls,
        // highways, ferries.
        if (flags.contains(RouteAvoidance.TOLLS)) {
            names.add(this.getString(R.string.routeplanner_avoid_options_tolls_lbl));
        }

        if (flags.contains(RouteAvoidance.MOTORWAYS)) {
            names.add(this.getString(R.string.routeplanner_avoid_options_highways_lbl));
        }

        if (flags.contains(RouteAvoidance.FERRIES)) {
            names.add(this.getString(R.string.routeplanner_avoid_options_ferries_lbl));
        }

        // Nothing is shown for an empty set or when the view is gone; for example, tolls and
        // ferries become the two labels joined by " / " and placed in the warning text.
        if (!names.isEmpty() && this.getView() != null) {
            String avoidStr = CommonUtils.joinWith(" / ", names);
            SpannableStringBuilder builder = new SpannableStringBuilder(this.getString(R.string.routeplanner_unable_to_avoid_warning, avoidStr));
            // StyleSpan(1) is bold and covers the last avoidStr.length() characters, so the
            // bolding lands on the list only when the formatted warning ends with it.
            builder.setSpan(new StyleSpan(1), builder.length() - avoidStr.length(), builder.length(), 0);
            Snackbar snackbar = Snackbar.make(this.getView(), builder, Snackbar.LENGTH_LONG);
            ((TextView) snackbar.getView().findViewById(com.batch.android.R.id.snackbar_text)).setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            snackbar.show();
        }
    }

    public final void updateDragDetectors() {
        // The alternatives detector works only while the roadbook is closed, and the list detector
        // only while it is open with the list scrolled to its top, so list drags compete with
        // scrolling only at the top.
        this.dragDetectorAlternatives.setDetectorEnabled(!this.showingRoadbook);
        this.dragDetectorList.setDetectorEnabled(this.showingRoadbook && this.roadbookList.computeVerticalScrollOffset() == 0);
    }

    @Override
    public final List getInteractiveViews() {
        // Three path sinks in this order: a gesture handler tied to the view lifecycle, a gesture
        // router over the subscriptions, and a route path sink with its own panel callback.
        return Arrays.asList(new PathSink[]{new GestureHandlerAdapter(this.viewLifecycle, 1),
                new GestureRouter(this.subscriptions, 1), new RoutePathSink(this.getContext(), new RoutePlannerPanelCallback(this, 0))});
    }

    public final void fitRouteToMap(boolean useAnimation) {
        Rect bounds = null;
        if (this.mapBox != null) {
            // The box is converted into fragment-view coordinates; for example, a 1080x900 box
            // placed at (0, 600) gives Rect(0, 600, 1080, 1500).
            bounds = new Rect(0, 0, this.mapBox.getWidth(), this.mapBox.getHeight());
            Rect rel = ThemeUtils.boundsInAncestor(this.mapBox, this.getView());
            bounds.offset(rel.left, rel.top);
        }

        // A box of zero size, as before layout, or a missing view skips the update; otherwise the
        // viewport is updated on the IO scheduler and the result is ignored.
        if (bounds != null && bounds.height() > 0 && bounds.width() > 0) {
            Observable3.fromCallable(new ViewportUpdater(this, bounds, useAnimation, 1))
                    .subscribeOn(IoSchedulers.get())
                    .subscribe();
        }
    }

    @Override
    public final void onUpdate(PlannerState newState) {
        // A null origin is shown as "my location", and so is a destination that is null or an
        // EmptyWaypoint.
        if (newState.origin == null) {
            this.fromText.setText(R.string.routeplanner_my_location_lbl);
        } else {
            this.fromText.setText(AbstractModelProvider.fullName(newState.origin));
        }

        if (newState.destination != null && !(newState.destination instanceof EmptyWaypoint)) {
            this.toText.setText(AbstractModelProvider.fullName(newState.destination));
        } else {
            this.toText.setText(R.string.routeplanner_my_location_lbl);
        }

        // The stop's circles, delete button and label are shown or removed together, and the label
        // is emptied when there is no stop.
        this.waypointCircles.setVisibility(newState.waypoint != null ? View.VISIBLE : View.GONE);
        this.waypointDeleteBtn.setVisibility(newState.waypoint != null ? View.VISIBLE : View.GONE);
        this.waypointTextLayout.setVisibility(newState.waypoint != null ? View.VISIBLE : View.GONE);
        this.waypointText.setText(newState.waypoint != null ? AbstractModelProvider.fullName(newState.waypoint) : "");
        this.waypointText.setClickable(false);
        this.waypointText.setBackgroundDrawable(null);
        // A null allow value leaves its switch unchecked, since only Boolean.TRUE checks it.
        this.switchTolls.setChecked(Boolean.TRUE.equals(newState.routeOptions.allows.tolls));
        this.switchHighways.setChecked(Boolean.TRUE.equals(newState.routeOptions.allows.motorways));
        this.switchFerry.setChecked(Boolean.TRUE.equals(newState.routeOptions.allows.ferries));
        // Tolls and highways switches are hidden for pedestrian routes, while the ferry switch
        // stays.
        this.switchTolls.setVisibility(!newState.routeOptions.pedestrian ? View.VISIBLE : View.GONE);
        this.switchHighways.setVisibility(!newState.routeOptions.pedestrian ? View.VISIBLE : View.GONE);
        boolean vehicle = !newState.routeOptions.pedestrian;
        // The car and walk buttons are absent in some layouts, so they are updated only when both
        // exist.
        if (this.transportationCarBtn != null && this.transportationWalkBtn != null) {
            this.transportationCarBtn.setActivated(vehicle);
            this.transportationWalkBtn.setActivated(newState.routeOptions.pedestrian);
        }

        // While calculating, neither results nor an error apply; errorType 0 means success.
        boolean hasResults = !newState.calculating && newState.errorType == 0;
        boolean hasError = !newState.calculating && newState.errorType != 0;
        this.errorView.setVisibility(hasError ? View.VISIBLE : View.GONE);
        // Location warnings appear only in ROUTE_PLANNER mode, when the state requests them and
        // there are no results, which includes while calculating.
        this.locationWarningsLayout.setVisibility(
                this.overviewMode == RouteMode.ROUTE_PLANNER && newState.showLocationWarnings && !hasResults ? View.VISIBLE : View.GONE);
        if (hasError) {
            // errorType 1 gets the invalid-route message and the same start/destination analytics
            // event; any other non-zero type is reported as no routes found.
            if (newState.errorType == 1) {
                this.errorView.setFirstLine(R.string.routeplanner_invalid_route);
                this.errorView.setImage(R.drawable.edge_routeplanner_start_end);
                this.analytics.onSameStartDestination();
            } else {
                this.errorView.setFirstLine(R.string.routeplanner_no_routes_found);
                this.errorView.setImage(R.drawable.edge_routeplanner_no_routes);
                this.analytics.onNoRoutesFound();
            }

            this.errorView.setSecondLine(R.string.routeplanner_no_routes_found_call_to_action);
        } else if (hasResults) {
            // Each visible route is paired with the current route options for the alternatives
            // adapter, and the pager returns to the first route.
            this.fitRouteToMap(false);
            ArrayList routes = this.sessionManager.getVisibleRoutes();
            ArrayList<PairHolder> items = new ArrayList<>(routes.size());

            for (NavigationSettings settings : (ArrayList<NavigationSettings>) routes) {
                items.add(new PairHolder(newState.routeOptions, settings));
            }

            this.alternativesAdapter.setItems(items);
            this.alternativesViewPager.setCurrentItem(0);
        }

        this.calculatingView.setVisibility(newState.calculating ? View.VISIBLE : View.GONE);
        // The calculating event is recorded on every state that is still calculating, so repeated
        // updates log it repeatedly.
        if (newState.calculating) {
            this.analytics.onCalculatingRoute();
        }

    }

    @OnClick()
    public void onAvoidButtonClicked() {
        // Also called from dispatchResume to restore an open popup; in landscape the popup is
        // moved by the pager's width, in opposite directions on phone and tablet, and then fades
        // in from transparent.
        this.showingAvoids = true;
        this.avoidsPopupContainer.setVisibility(View.VISIBLE);
        if (this.isLandscape()) {
            this.avoidsPopup.setTranslationX(-this.alternativesPagerPanel.getWidth() * (this.isPhoneLayout() ? 1 : -1));
        }

        this.avoidsPopupContainer.setAlpha(0.0F);
        this.avoidsPopupContainer.animate().alpha(1.0F);
        this.analytics.onShowOptions();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Resolved first because everything below, including the presenters built after
        // super.onCreate, depends on the mode.
        this.overviewMode =
                 this.getArguments() != null && this.getArguments().containsKey("overview_mode") ? (RouteMode) this
                        .getArguments().getSerializable("overview_mode") : RouteMode.ROUTE_PLANNER;
        this.setPresenterFactory(new TaskRunnable(this, 17));
        super.onCreate(savedInstanceState);
        // NAVIGATION mode gets no location warnings presenter; the roadbook presenter is built in
        // every mode and told whether it is in NAVIGATION.
        if (this.overviewMode != RouteMode.NAVIGATION) {
            new LocationWarningsPresenter(this, R.string.routeplanner_no_gps, R.string.routeplanner_no_gps_call_to_action, new LocationWarningsCallback(this, 28));
        }

        new RoadbookPresenter(this, this.overviewMode == RouteMode.NAVIGATION, new RoutePlannerSourceProvider(this), new RoadbookCallback(this));
    }

    @OnClick
    public void onDeleteWaypointClicked() {
        // The dialog's "popup_remove_stop_warning" result is handled in onResultReceived, which
        // removes the stop.
        this.navigateTo(NDialogMessage.newArguments(this.getString(R.string.remove_stop_warning_title),
                this.getString(R.string.remove_stop_warning_msg), this.getString(R.string.yes_btn_uppercase), null, "popup_remove_stop_warning", null), NDialogMessage.class);
    }

    @OnClick
    public void onDismissAvoidPopup() {
        // The flag clears at once, while the container hides only once the fade-out finishes,
        // through the animator listener.
        this.showingAvoids = false;
        ViewPropertyAnimator animation = this.avoidsPopupContainer.animate().alpha(0.0F);
        animation.setListener(new PopupAnimatorListener(new RoutePlannerAvoidsCallback(this), animation));
        this.analytics.onHideOptions();
    }

    /**
     * A route alternative row selects its route; its navigate button then goes on as the fab does.
     */
    public final void onRouteRowClicked(PairHolder row, boolean navigate) {
        this.sessionManager.selectRoute(row.second.routeId);
        if (navigate) {
            this.confirmOriginAndCalculate();
        }
    }

    @OnClick()
    public void onFabPressed() {
        this.confirmOriginAndCalculate();
    }

    @OnClick()
    public void onFromClicked() {
        // The selection is marked as choosing the origin before quick search opens with an empty
        // query.
        this.dataStore.startSelection(RouteType2.ORIGIN, this);
        this.navigateTo(QuickSearchFragment.newArguments("", QuickSearchTab.UNDEFINED, true), QuickSearchFragment.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen-opened event is sent only in ROUTE_PLANNER mode.
        if (this.overviewMode == RouteMode.ROUTE_PLANNER) {
            ((Installer) this.appConfigHolder).onScreenOpened(7);
        }
    }



    @Override
    public final void onStart() {
        super.onStart();
        Void[] params = new Void[0];
        // The planner task runs on the shared thread pool, so it does not queue behind other
        // AsyncTasks.
        AsyncTaskBase task = new PlannerTaskFactory(this, 4);
        ((PlannerAsyncTask) task.task)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A map action is dispatched through the subscriptions each time the fragment stops.
        this.subscriptions.dispatch(new MapAction(this.subscriptions, 1));
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // Back first closes the roadbook in 300ms, then brings back panels slid away by touching
        // the map, and only after both defers to the parent.
        if (this.showingRoadbook) {
            this.setRoadbookVisible(false, 300L);
            return false;
        } else if (this.touchingMap) {
            this.resetMapTouch();
            return false;
        }
        return super.closeDrawerIfOpen();
    }


    @OnClick()
    public void onSwitchOriginDestination() {
        // Any running view animation is cleared before the flip animation restarts.
        this.originDestinationContainer.clearAnimation();
        RoutePlannerPresenter presenter = this.getPresenter();
        RoutePlanner model = (RoutePlanner) presenter.routeModel;
        // The manual point and current point swap through a temporary, and a route update is then
        // requested for the swapped pair.
        SearchResult2 manualPoint = model.manualPoint;
        model.setManualPosition(model.currentPoint);
        ((RoutePlanner) presenter.routeModel).setCurrentPosition(manualPoint);
        presenter.routeUpdateSubject.onNext(null);
        // The container flips from -180 to 0 degrees around X to show the swap.
        this.originDestinationContainer.setRotationX(-180.0F);
        this.originDestinationContainer.animate().rotationX(0.0F).setInterpolator(SharedHelpers.linearInterpolator());
        this.analytics.onSwitchStartEnd();
    }

    @OnClick()
    public void onToClicked() {
        this.dataStore.startSelection(RouteType2.CHOOSE_DESTINATION, this);
        this.navigateTo(QuickSearchFragment.newArguments("", QuickSearchTab.UNDEFINED, true), QuickSearchFragment.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must happen before any other code here, since layout helpers read
        // alternativesPagerPanel.
        this.alternativesPagerPanel = this.alternativesViewPager;
        ToolbarActivity host = (ToolbarActivity) this.getActivity();
        host.setToolbar(this.toolbar);
        ActionBarController actionBar = host.getActionBarController();
        if (actionBar != null) {
            actionBar.setHomeIndicator(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            this.setHasOptionsMenu(this.overviewMode == RouteMode.ROUTE_PLANNER);
        }

        ThemeUtils.tintToolbarIcons(this.toolbar, R.attr.app_bar_icon_secondary_color);
        if (this.overviewMode == RouteMode.ROUTE_PLANNER) {
            if (this.transportationTabLayout != null) {
                ColorStateList iconColorList = ThemeUtils.resolveColorStateList(this.getContext(), R.attr.selector_routeplanner_tab);
                int[] icons = new int[]{R.drawable.ic_automotive, R.drawable.ic_walking};

                for (int index = 0; index < icons.length; ++index) {
                    int icon = icons[index];
                    TabIconWithBadge badge = new TabIconWithBadge(this.getContext());
                    badge.setIcon(icon);
                    badge.setColors(iconColorList);
                    TabLayout.Tab tab = this.transportationTabLayout.newTab();
                    tab.setCustomView(badge);
                    // Only the first added tab is selected on add, since the tab count is 0 only
                    // for it; the listener is attached after the real selection so that the setup
                    // does not trigger it.
                    this.transportationTabLayout.addTab(tab, this.transportationTabLayout.getTabCount() == 0);
                }

                // Select the tab that matches the current transport mode.
                TabLayout.Tab selectedTab = this.transportationTabLayout.getTabAt(this.sessionManager.getRouteOptions().pedestrian ? 1 : 0);
                selectedTab.select();
                this.transportationTabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 1));
            }

            if (this.transportationCarBtn != null && this.transportationWalkBtn != null) {
                this.transportationCarBtn.setOnClickListener(new TransportClickListener(this, 0));
                this.transportationWalkBtn.setOnClickListener(new TransportClickListener(this, 1));
            }
        }

        this.alternativesAdapter = new DelegateAdapter(null, new RouteInfoDelegate(this.mapView, new MultiTypeAdapter(this, 27), this.overviewMode == RouteMode.NAVIGATION));
        this.addCallback(new FragmentLifecycleObserver(this, 9));
        this.alternativesViewPager.setAdapter(new ViewPagerAdapter(this.alternativesAdapter));
        this.alternativesViewPager.addOnPageChangeListener(new AlternativesPageListener(this, 1));
        this.switchTolls.setOnCheckedChangeListener(new RoutePlannerCheckListener(this, 0));
        this.switchHighways.setOnCheckedChangeListener(new RoutePlannerCheckListener(this, 1));
        this.switchFerry.setOnCheckedChangeListener(new RoutePlannerCheckListener(this, 2));
        // In ROUTE_PLANNER mode without a manual start, the screen dismisses itself and returns,
        // leaving the rest of setup undone.
        if (this.overviewMode == RouteMode.ROUTE_PLANNER) {
            if (!this.sessionManager.manualStart) {
                this.requestDismiss();
                return;
            }
        } else {

            // Overview modes are read-only: the endpoint labels lose their clicks, and the avoid,
            // swap and transport controls are removed.
            this.fromText.setClickable(false);
            this.fromText.setBackgroundDrawable(null);
            this.toText.setClickable(false);
            this.toText.setBackgroundDrawable(null);
            this.avoidsBtn.setVisibility(View.GONE);
            this.switchOriginDestination.setVisibility(View.GONE);
            this.transportationOptionsView.setVisibility(View.GONE);

        }

        if (this.routeOverviewPaddingView != null) {
            this.routeOverviewPaddingView.setVisibility(this.overviewMode == RouteMode.NAVIGATION ? View.VISIBLE : View.GONE);
        }

        if (this.touchingMap) {
            // Kept hidden until dispatchResume places the panels off screen and shows them again.
            this.hidingTopContent.setVisibility(View.INVISIBLE);
            this.alternativesPagerPanel.setVisibility(View.INVISIBLE);
        }

        // Only the end state is applied here; dispatchResume later lays out the full transition.
        this.roadbookProgress = this.showingRoadbook ? 1.0F : 0.0F;
        this.roadbookToolbar.setVisibility(this.showingRoadbook ? View.VISIBLE : View.INVISIBLE);
        this.roadbookContent.setVisibility(this.showingRoadbook ? View.VISIBLE : View.INVISIBLE);
        // Both detectors start disabled; updateDragDetectors later turns detection on through
        // setDetectorEnabled according to the roadbook state.
        this.dragDetectorAlternatives.setDetectHorizontalDrag(false);
        this.dragDetectorAlternatives.setEnabled(false);
        this.dragDetectorAlternatives.setListener(new AlternativesDragListener(this, 6));
        this.dragDetectorList.setDetectHorizontalDrag(false);
        this.dragDetectorList.setEnabled(false);
        this.dragDetectorList.setListener(new HorizontalOffsetListener(this));
        this.addCallback(new RoutePlannerDetachObserver(this));
        this.roadbookList.addOnScrollListener(new RoutePlannerRecyclerScrollListener(this));
        View dragView = this.roadbookToolbar;
        // Drag events from the roadbook toolbar are mapped on the main thread, accumulated from 0
        // on the IO scheduler, de-duplicated, filtered, and delivered to PlannerCallback until the
        // matching lifecycle event.
        Observable3 drags = Observable3.create(new RootViewSource(dragView, 2))
                .subscribeOn(MainThreadScheduler.INSTANCE)
                .map(new FunctionDispatcher(18))
                .map(new ToolbarMapper(dragView))
                .observeOn(IoSchedulers.get())
                .scan(0, new FunctionDispatcher(19))
                .map(new FunctionDispatcher(20))
                .distinctUntilChanged(new FunctionDispatcher(21)).filter(new ConstantFilter(16));
        ((Observable3) ((UntilCorrespondingEventTransformer) this.createLifecycleSource()).apply(drags))
                .subscribe(new PlannerCallback(this, 1));
        // The fab icon follows the current route type from the data store.
        this.fab.setImageResource(this.dataStore.getRouteType().iconRes);
    }
}
