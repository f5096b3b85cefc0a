/*
 * Shows the reportable event types in a swipeable pager, with a maneuvers panel while navigation
 * runs, and runs a timed tick stream. onCreate adds the maneuvers child fragment. onViewCreated
 * builds the pages, wires the pager and indicator and subscribes to the ticks, and onDestroyView
 * disposes that subscription. Pages hold nine types each in the regular layout, or all types on
 * one page in compact mode. Clicks on dismiss reach onDismissClicked through the generated
 * binding.
 */
package com.sysator.ui.warning;

import ndrive.IoSchedulers;
import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.ArrayUtils;
import ndrive.CollectionUtils2;
import ndrive.CollectionUtils3;
import ndrive.ConsumerAdapter;
import ndrive.CounterFunction;
import ndrive.CounterMapper;
import ndrive.EventCallback;
import ndrive.FragmentTransactions;
import ndrive.PageDelegate;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ReactiveOperator;
import ndrive.ReportEventType;
import ndrive.ReportEventsPage;
import ndrive.ReportEventsPresenter;
import ndrive.RxFunctions;
import ndrive.Observable2;
import ndrive.SchedulerProvider;
import ndrive.Disposable;
import ndrive.ViewPagerAdapter;

@PresenterBinding(ReportEventsPresenter.class)
public final class ReportEventsListFragment extends PresenterFragment<ReportEventsPresenter> {

    @BindView(R.id.maneuvers_place_container) public View maneuversPlaceContainer;
    @BindView(R.id.report_events_title) public TextView reportTitle;
    @BindView(R.id.report_events_vp) public ViewPager reportEventsViewPager;
    @BindView(R.id.report_events_indicator) public NViewPagerIndicator reportEventsIndicator;
    @BindView(R.id.dismiss_button) public Button dismissButton;

    public ViewPagerAdapter pagerAdapter;
    /**
     * Subscription to the tick stream, created in onViewCreated and then disposed and nulled in
     * onDestroyView.
     */
    public Disposable disposable;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_report_events;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first creation: after a restore the child fragment manager brings back its own
        // fragments, so a restored maneuvers fragment is kept rather than replaced with a new one.
        if (savedInstanceState == null && sessionManager.isInNavigation()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = FragmentTransactions.begin(childFragmentManager, childFragmentManager);
            transaction.replace(R.id.maneuvers_place_holder, new ReportEventManeuversFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final void onDestroyView() {
        // Stopped before the view goes away, so the tick callback no longer runs against views
        // that are about to be unbound.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        super.onDestroyView();
    }

    @OnClick
    public final void onDismissClicked() {
        // Bound to the dismiss button by the view binding.
        requestDismiss();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown only during navigation, the same condition under which onCreate adds the maneuvers
        // fragment.
        maneuversPlaceContainer.setVisibility(sessionManager.isInNavigation() ? View.VISIBLE : View.GONE);

        reportTitle.setVisibility(!isCompactLayout() ? View.VISIBLE : View.GONE);

        // Nine types per page in the regular layout; compact mode starts at 0, and the code below
        // replaces that with the full count of event types.
        int pageSize = !isCompactLayout() ? 9 : 0;
        if (pageSize == 0) {
            // compact layout shows every event type on a single page
            pageSize = ReportEventType.values().length;
        }
        // Each slice of the type list, split by pageSize, becomes one page.
        final List<List<ReportEventType>> slices = CollectionUtils2.chunked(java.util.Arrays.asList(ReportEventType.values()), pageSize, pageSize, true);
        // The indicator shows only when there is more than one page; compact mode, whose page size
        // equals the number of types, gets a single page.
        reportEventsIndicator.setVisibility(slices.size() > 1 ? View.VISIBLE : View.GONE);

        final List<ReportEventsPage> pages = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(slices));
        for (List<ReportEventType> eventTypes : slices) {
            // Every page shares the same compact flag and an EventCallback bound to this fragment
            // with index 0, while the tick subscription below uses index 1.
            pages.add(new ReportEventsPage(isCompactLayout(), eventTypes, new EventCallback(this, 0)));
        }

        final PageDelegate delegate = new PageDelegate(R.layout.report_events_pager_view, ReportEventsPage.class);
        pagerAdapter = new ViewPagerAdapter(null, delegate);
        pagerAdapter.adapter.setItems(pages);

        // The offscreen limit equals the page count, so every page stays alive while swiping.
        reportEventsViewPager.setOffscreenPageLimit(slices.size());
        reportEventsViewPager.setAdapter(pagerAdapter);
        reportEventsIndicator.setViewPager(reportEventsViewPager);

        // ticks every 100 ms, 101 times in all
        final Observable2 ticks = Observable2.interval(0L, 100L, TimeUnit.MILLISECONDS, IoSchedulers.get())
                .take(101L);
        // The first tick comes at 0 ms and each next one 100 ms later, so the 101st arrives at
        // 10,000 ms and the stream spans ten seconds. Results are moved to the main thread before
        // they reach the callback.
        final Observable2 countdown = new ReactiveOperator(ticks, new CounterFunction(11, new CounterMapper(1, 11)), 1)
                .observeOn(MainThreadScheduler.INSTANCE);
        // Errors go to a shared error consumer and completion to an empty action; the handle is
        // kept for onDestroyView.
        disposable = countdown.subscribe(new ConsumerAdapter(new EventCallback(this, 1), 27), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

}
