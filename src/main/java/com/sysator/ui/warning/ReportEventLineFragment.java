/*
 * Shows the report step that asks for a lane or a maximum speed for an event. The event's
 * ReportEventArgs arrive in the fragment arguments under "reportEventArgs". onViewCreated uses the
 * event type to show either the lane selector or the speed stepper, sets the speed to 70 and
 * starts a countdown. Every lane or speed click restarts that countdown through cancelCountdown.
 * onSendClicked copies the args with the chosen lane and speed, hands them to the presenter's
 * interactor on the IO scheduler and returns to the navigation or map screen. The countdown
 * subscription is the state the callbacks share, and onDestroyView disposes it.
 */
package com.sysator.ui.warning;

import ndrive.IoSchedulers;
import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.MapViewerFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.ArgsTask;
import ndrive.BaseFragment;
import ndrive.CallableSource;
import ndrive.CompletableSourceAdapter;
import ndrive.FragmentManagerWrapper;
import ndrive.TagInterface;
import ndrive.FragmentTransactions;
import ndrive.InteractorCall;
import ndrive.CaseDispatchFunction;
import ndrive.LocationFix;
import ndrive.ReactiveOperator;
import ndrive.Observable2;
import ndrive.Pipeline;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ReportEventArgs;
import ndrive.ReportEventInteractor;
import ndrive.ReportEventPresenter;
import ndrive.ReportEventType;
import ndrive.RoutePlanner;
import ndrive.LambdaMapper;
import ndrive.CounterFunction;
import ndrive.CounterMapper;
import ndrive.Disposable;
import ndrive.EventCallback;
import ndrive.ConsumerAdapter;
import ndrive.RxFunctions;
import ndrive.TaskRunner;
import ndrive.ThemeUtils;

@PresenterBinding(ReportEventPresenter.class)
public final class ReportEventLineFragment extends PresenterFragment<ReportEventPresenter> {
    public @BindView(R.id.report_event_icon) ImageView reportIcon;
    public @BindView(R.id.report_event_title) TextView reportTitle;
    public @BindView(R.id.maneuvers_place_container) View maneuversPlaceContainer;
    public @BindView(R.id.select_lane_container) View selectLaneContainer;
    public @BindView(R.id.in_this_lane_container) View inThisLaneContainer;
    public @BindView(R.id.in_this_lane_icon) ImageView inThisLaneIcon;
    public @BindView(R.id.in_this_lane_text) TextView inThisLaneText;
    public @BindView(R.id.opposite_lane_container) View oppositeLaneContainer;
    public @BindView(R.id.opposite_lane_icon) ImageView oppositeLaneIcon;
    public @BindView(R.id.opposite_lane_text) TextView oppositeLaneText;
    public @BindView(R.id.set_maximum_speed_container) View setMaximumSpeedContainer;
    public @BindView(R.id.maximum_speed_text) TextView maximumSpeedText;
    public @BindView(R.id.dismiss_button) Button dismissButton;

    /**
     * Lane chosen by the user; it stays false until onOppositeLaneClicked sets it, and it is sent
     * as part of the updated args.
     */
    public boolean oppositeLaneSelected;
    /**
     * Current countdown; it is replaced on each restart and set to null after disposal.
     */
    public Disposable countdownSubscription;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_report_event_line;
    }



    @OnClick
    public final void onSendClicked() {
        final ReportEventArgs args = (ReportEventArgs) requireArguments().getSerializable("reportEventArgs");
        final ReportEventPresenter presenter = getPresenter();
        // The speed text is parsed for every event type, not only MAXIMUM_SPEED. It always holds a
        // number because onViewCreated sets "70" and the stepper writes only integers, so other
        // types send 70.
        final int maximumSpeed = Integer.parseInt(maximumSpeedText.getText().toString());
        final String eventId = args.reportId;
        final LocationFix location = args.location;
        final String comment = args.comment;
        final ReportEventType type = args.type;
        final List extras = args.tags;
        final ReportEventArgs updatedArgs = new ReportEventArgs(
            eventId,
            type,
            extras,
            location,
            comment,
            oppositeLaneSelected,
            maximumSpeed
        );

        final ReportEventInteractor interactor = presenter.interactor;
        // The inner pipeline wraps the updated args in a callable source and maps them with an
        // InteractorCall on the presenter's interactor. The outer pipeline maps that output again
        // with a CaseDispatchFunction on the same interactor.
        final Pipeline sendPipeline = new Pipeline(
            new CallableSource(new ArgsTask(updatedArgs, 4), 2),
            new LambdaMapper(new InteractorCall(updatedArgs, 10, interactor), 7),
            1
        );
        final Pipeline pipeline = new Pipeline(
            sendPipeline,
            new LambdaMapper(new CaseDispatchFunction(interactor, 21), 8),
            1
        );
        // The report is sent on the IO scheduler; navigation below runs right away.
        IoSchedulers.get().schedule(() -> pipeline.subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER));

        TagInterface fm = fragmentStack;
        // Returns to the navigation fragment while a route is active and to MapViewerFragment
        // otherwise; onDismissClicked chooses the same way.
        final Class<?> restoreFragment = sessionManager.isInNavigation()
            ? overlayHost.getNavigationFragmentClass()
            : MapViewerFragment.class;
        // The chosen fragment is expected to be on the stack already; its tag gives the level to
        // pop back to.
        final BaseFragment result = ((FragmentManagerWrapper) fm).findFragment(restoreFragment);

        final Bundle data = new Bundle();
        // The thank-you text is attached to the result under "report_event_status_msg" before the
        // pop.
        data.putSerializable("report_event_status_msg", getString(R.string.report_thank_you_msg));
        sendResultTo(result, data);
        ((FragmentManagerWrapper) fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(result.getTag()), true);
    }

    @OnClick
    public final void onDismissClicked() {
        final Class<?> restoreFragment = sessionManager.isInNavigation()
                ? overlayHost.getNavigationFragmentClass()
                : MapViewerFragment.class;

        final FragmentManagerWrapper fm = (FragmentManagerWrapper) fragmentStack;
        final BaseFragment dismissTarget = fm.findFragment(restoreFragment);

        // Pops back to the same level as a send, but no result is passed and nothing reaches the
        // interactor.
        fm.popToLevel(FragmentManagerWrapper.indexOfTag(dismissTarget.getTag()), true);
    }

    @OnClick
    public final void onInThisLaneClicked() {
        // Any interaction restarts the countdown from its first tick, so it ends only after 10
        // seconds without input.
        cancelCountdown();

        oppositeLaneSelected = false;
        inThisLaneContainer.setBackgroundResource(R.drawable.report_selected_lane_background);
        inThisLaneIcon.setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.report_lane_selected_icon_color));
        inThisLaneText.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.primary_line_text_color));

        oppositeLaneContainer.setBackgroundResource(R.drawable.report_unselected_lane_background);
        oppositeLaneIcon.setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.report_lane_unselected_icon_color));
        oppositeLaneText.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.report_option_unselected_text_color));
    }

    @OnClick
    public final void onOppositeLaneClicked() {
        cancelCountdown();

        oppositeLaneSelected = true;
        oppositeLaneContainer.setBackgroundResource(R.drawable.report_selected_lane_background);
        oppositeLaneIcon.setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.report_lane_selected_icon_color));
        oppositeLaneText.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.primary_line_text_color));


        inThisLaneContainer.setBackgroundResource(R.drawable.report_unselected_lane_background);
        inThisLaneIcon.setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.report_lane_unselected_icon_color));
        inThisLaneText.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.report_option_unselected_text_color));


    }

    @OnClick
    public final void onDecreaseSpeedClicked() {
        cancelCountdown();

        int currentValue = Integer.parseInt(maximumSpeedText.getText().toString());
        // Steps are 10 except between 15 and 20. Going down from 70 gives 60, 50, 40, 30, 20, 15.
        // From 15 the result is 5, which is below the floor, so the text stays at 15.
        int newValue = currentValue == 20 ? currentValue - 5 : currentValue - 10;

        if (newValue >= 15) {
            maximumSpeedText.setText(String.valueOf(newValue));
        }
    }

    @OnClick
    public final void onIncreaseSpeedClicked() {
        cancelCountdown();

        int currentValue = Integer.parseInt(maximumSpeedText.getText().toString());

        // Mirror of the decrease: 15 goes to 20, and other values add 10 up to the 140 ceiling, so
        // 130 becomes 140 and 140 stays.
        int newValue = currentValue == 15 ? currentValue + 5 : currentValue + 10;
        if (newValue <= 140) {
            maximumSpeedText.setText(String.valueOf(newValue));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation. After a recreation the child fragment manager restores the
        // maneuvers fragment itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            final RoutePlanner session = sessionManager;

            if (session.isInNavigation()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = FragmentTransactions.begin(childFragmentManager, childFragmentManager);
                transaction.replace(R.id.maneuvers_place_holder, new ReportEventManeuversFragment(), null);
                transaction.commit();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches onCreate: the placeholder is shown only while navigating, which is the case in
        // which the maneuvers fragment was added.
        maneuversPlaceContainer.setVisibility(sessionManager.isInNavigation() ? View.VISIBLE : View.GONE);
        ReportEventArgs args = (ReportEventArgs) requireArguments().getSerializable("reportEventArgs");
        // Exactly one of the lane selector and the speed stepper is visible, depending on whether
        // the type is MAXIMUM_SPEED.
        selectLaneContainer.setVisibility(args.type != ReportEventType.MAXIMUM_SPEED ? View.VISIBLE : View.GONE);
        setMaximumSpeedContainer.setVisibility(args.type == ReportEventType.MAXIMUM_SPEED ? View.VISIBLE : View.GONE);
        reportIcon.setImageResource(args.type.getIconRes());
        reportTitle.setText(
            getString(
                args.type == ReportEventType.MAXIMUM_SPEED ? R.string.report_maximum_speed_lbl : args.type.getTitleRes()
            )
        );

        // The speed is reset to 70 each time the view is created, which also makes the parse in
        // onSendClicked succeed.
        maximumSpeedText.setText("70");
        startCountdown();
    }

    // Disposes the running countdown and starts a new one.
    public final void cancelCountdown() {
        if(countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        countdownSubscription = null;
        startCountdown();
    }

    // Emits 101 ticks, one every 100 ms, and observes them on the UI scheduler.
    public final void startCountdown() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        int bufferSize = Observable2.BUFFER_SIZE;
        // With an initial delay of 0, a period of 100 ms and take(101), ticks arrive at 0, 100,
        // ..., 10000 ms, so the countdown lasts 10 seconds; the timer runs on the IO scheduler.
        Observable2 ticks = Observable2.interval(0L, 100L, unit, IoSchedulers.get()).take(101L);
        CounterFunction mapper = new CounterFunction(11, new CounterMapper(1, 11));
        // observeOn moves each mapped tick to the main thread before it reaches the callback.
        Observable2 progress = new ReactiveOperator(ticks, mapper, 1).observeOn(MainThreadScheduler.INSTANCE);
        EventCallback onTick = new EventCallback(this, 1);
        // Stored so that cancelCountdown and onDestroyView can dispose it; completion goes to the
        // empty action.
        countdownSubscription = progress.subscribe(
            new ConsumerAdapter(onTick, 26),
            RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION
        );
    }

    @Override
    public final void onDestroyView() {
        // Disposed before super.onDestroyView so that no tick is delivered to the callback once
        // the bound views are gone.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        super.onDestroyView();
    }
}
