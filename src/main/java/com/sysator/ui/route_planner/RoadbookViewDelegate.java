/*
 * Sets up the roadbook screen inside the fragment's roadbook container. It binds the presenter's
 * views, styles the toolbar, and builds a RecyclerView whose delegate adapter and divider
 * decoration both start empty. It then combines planner progress, the selected route and the route
 * options into one stream. RoadbookItemsConsumer turns each value of that stream into rows and
 * hands them to the adapter and decoration stored on the presenter. The Unbinder from binding is
 * released in onDestroyView.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.common.lists.adapter_delegate.AdSupportAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ManeuverRowAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.BaseFragment;
import ndrive.ClickDispatcher;
import ndrive.CommonUtils;
import ndrive.DelegateAdapter2;
import ndrive.DisplayUtils;
import ndrive.DistinctOperator;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration2;
import ndrive.DividerDecoration3;
import ndrive.FragmentViewDelegate;
import ndrive.LogConfig;
import ndrive.DelegateAdapter;
import ndrive.StateSubject;
import ndrive.Observable3;
import ndrive.RoutePlanner;
import ndrive.RowItemAnimator;
import ndrive.RunSimulationRow;
import ndrive.TaskStateMachine;
import ndrive.SwitchFunction3;
import ndrive.ThemeHelper;
import ndrive.ThemeUtils;
import ndrive.TypedFunction;

public final class RoadbookViewDelegate extends FragmentViewDelegate {
    public final RoadbookPresenter presenter;
    public final int containerId = R.id.roadbook_container;
    public final boolean showFab;
    public Unbinder unbinder;

    public RoadbookViewDelegate(RoadbookPresenter presenter, boolean showFab) {
        this.presenter = presenter;
        this.showFab = showFab;
    }

    @Override
    public final void onViewCreated(BaseFragment owner, View view, Bundle savedInstanceState) {
        Application.currentInstance.component.inject(this.presenter);

        ViewGroup roadbookContainer = ((ViewGroup) view.findViewById(this.containerId));

        this.unbinder = ButterKnife.bind(this.presenter, roadbookContainer);

        Context context = roadbookContainer.getContext();

        // Passed on as RoadbookItemsConsumer's showSimulation, so the ad row is only added outside
        // landscape.
        boolean isPhone = !owner.isLandscape();

        // Divider that the items consumer attaches below every maneuver row except the last; it
        // must exist before the subscription below delivers rows.
        this.presenter.navigationState = new DividerDecoration2(ThemeUtils.resolveColor(context, R.attr.detail_reviews_list_cells_divider_color), DisplayUtils.dpToPx(1.0f, context), DisplayUtils.dpToPx(72.0f, context), 0);
        this.presenter.toolbar.setTitle(R.string.navigation_roadbook_header);
        this.presenter.toolbar.setNavigationOnClickListener(new ClickDispatcher(this.presenter, 7));
        ThemeUtils.tintToolbarIcons(this.presenter.toolbar, R.attr.app_bar_icon_color);

        ArrayList dataSource = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        // Delegates cover the rows RoadbookItemsConsumer builds; RoadbookRouteInfoDelegate handles
        // the PairHolder route info row.
        delegates.add(new DelegateAdapter2(RunSimulationRow.class, R.layout.run_simulation_button_with_separator, 5));
        delegates.add(new DetailsAdapterDelegate(ThemeHelper.class, R.layout.maneuver_row, 10));
        // Reads isNavigating once, at view creation.
        delegates.add(new ManeuverRowAdapterDelegate(this.presenter.formatter, this.presenter.isNavigating));
        delegates.add(new RoadbookRouteInfoDelegate(this.presenter.formatter));
        // The presenter's routeInfo must be a RoutePlannerSourceProvider, or this cast throws
        // ClassCastException.
        delegates.add(new AdSupportAdapterDelegate((RoutePlannerSourceProvider) this.presenter.routeInfo));

        // Starts with an empty list; rows arrive later from the items consumer through setItems.
        this.presenter.pendingRoute = new DelegateAdapter(dataSource, delegates);

        this.presenter.recyclerView.setHasFixedSize(true);
        this.presenter.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.presenter.recyclerView.setAdapter(this.presenter.pendingRoute);
        this.presenter.recyclerView.setItemAnimator(new RowItemAnimator());

        DividerDecoration3 itemDecoration = new DividerDecoration3(ThemeUtils.resolveColor(context, R.attr.detail_list_cells_divider_color), DisplayUtils.dpToPx(1.0f, context), 1);
        // Starts with an empty map; the items consumer replaces it with the row-to-divider map
        // through setDecorations.
        this.presenter.pendingCallback = new DividerDecoration(this.presenter.pendingRoute, itemDecoration, new HashMap<>());
        this.presenter.recyclerView.addItemDecoration(this.presenter.pendingCallback);

        int spaceSide = 0;

        Observable3 bestRouteObservable = CommonUtils.fromSource(((RoutePlanner) this.presenter.routeHolder).progress.hide()).map(new TypedFunction(8)).lift(DistinctOperator.INSTANCE);
        Observable3 selectedRouteObservable = CommonUtils.fromSource(((RoutePlanner) this.presenter.routeHolder).selectedRouteSubject.hide());
        TaskStateMachine oldBestRouteSubscriber = ((RoutePlanner) this.presenter.routeHolder).routeOptionsSubject;
        // getClass() makes a null options subject fail here with a NullPointerException.
        oldBestRouteSubscriber.getClass();
        Observable3 routeOptionsObservable = CommonUtils.fromSource(oldBestRouteSubscriber.hide());
        // The switchMap output must be SkipPointState triples, since RoadbookItemsConsumer casts
        // each value to that type.
        Observable3 combined = Observable3.combineLatest(bestRouteObservable, selectedRouteObservable, routeOptionsObservable, new SwitchFunction3(13)).switchMap(new SwitchFunction3(14));
        ((Observable3) this.presenter.eventBus.createBindingChain().apply((Observable3) LogConfig.of(null).apply(combined))).subscribe(new RoadbookItemsConsumer(this.presenter, isPhone));

        // With showFab set, the fab is hidden and the list padding is reset to zero on all sides.
        if (this.showFab) {
            this.presenter.fab.setVisibility(View.GONE);
            this.presenter.recyclerView.setPadding(spaceSide, spaceSide, spaceSide, spaceSide);
        }
    }

    @Override
    public final void onDestroyView(BaseFragment owner) {
        // Releases the ButterKnife binding made in onViewCreated, which must have run first.
        this.unbinder.unbind();
    }
}
