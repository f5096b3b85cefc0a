/*
 * Lets the driver send one event report (traffic, police, radar or accident) from a single screen.
 * Each report button calls sendReport with its result view and a strategy number. sendReport
 * starts the request through the presenter on an I/O scheduler, marks reportSent, shows the
 * matching result view and starts a three-second timer bound to the fragment's lifecycle.
 * reportSent limits the fragment to one report and, being marked @State, is kept with saved state.
 * Tapping the background layout or the close button dismisses the screen without reporting.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import java.util.concurrent.TimeUnit;

import ndrive.BaseFragment;
import ndrive.CallbackDispatcher2;
import ndrive.LocationService;
import ndrive.Dismissible;
import ndrive.IoSchedulers;
import ndrive.MapObjectsCallback;
import ndrive.MultiModeTask;
import ndrive.Observable3;
import ndrive.ReportsPresenter;
import ndrive.ReportsPresenterImpl;
import ndrive.ReportsResultCallback;
import ndrive.SwitchFunction3;
import ndrive.TimerSource;
import ndrive.AddressText;

public class ReportsFragment extends BaseFragment implements Dismissible {

    @BindView(R.id.report_traffic_result_view)
    View reportTrafficResultView;
    @BindView(R.id.report_police_result_view)
    View reportPoliceResultView;
    @BindView(R.id.report_radar_result_view)
    View reportRadarResultView;
    @BindView(R.id.report_accident_result_view)
    View reportAccidentResultView;

    @State
    boolean reportSent = false;

    public ReportsPresenter reportsPresenter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created with reportSent already true asks to be dismissed instead of offering
        // the buttons again.
        if (reportSent) {
            requestDismiss();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        final View view = inflater.inflate(R.layout.reports_fragment, parent, false);
        // Binding here fills the result-view fields and attaches the click handlers before the
        // view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick
    public void onReportTrafficClicked() {
        // Strategy numbers 1 to 4 stand for traffic, police, radar and accident, in that order.
        // sendReport passes the number to MultiModeTask together with the current address.
        sendReport(reportTrafficResultView, 1);
    }

    @OnClick
    public void onReportPoliceClicked() {
        sendReport(reportPoliceResultView, 2);
    }

    @OnClick
    public void onReportRadarClicked() {
        sendReport(reportRadarResultView, 3);
    }

    @OnClick
    public void onReportAccidentClicked() {
        sendReport(reportAccidentResultView, 4);
    }


    @OnClick
    public void onReportsLayoutClicked() {
        requestDismiss();
    }

    @OnClick
    public void onCloseClicked() {
        requestDismiss();
    }

    public final void sendReport(final View reportStatusView, final int strategy) {
        // Any call after the first report returns here, so each fragment sends at most one report.
        if (reportSent) {
            return;
        }
        final ReportsPresenter presenter = reportsPresenter;
        // routeCalculator is an inherited field. It is used as a LocationService to read the
        // position sent with the report.
        final AddressText address = ((LocationService) routeCalculator).currentLocation();
        // The cast assumes the presenter is a ReportsPresenterImpl, because the request goes
        // through its reportsApi.
        final ReportsPresenterImpl presenterImpl = (ReportsPresenterImpl) presenter;
        // The chain is subscribed on the I/O scheduler, and its result isn't awaited here.
        // Success, error and completion each go to a ReportsResultCallback on the presenter, with
        // codes 3, 5 and 0.
        presenterImpl.reportsApi.request(21, null)
                .map(new MultiModeTask(strategy, address, 3))
                .doOnNext(new ReportsResultCallback(presenterImpl, 3))
                .map(new MapObjectsCallback(9))
                .doOnError(new ReportsResultCallback(presenterImpl, 5))
                .doFinally(new ReportsResultCallback(presenterImpl, 0))
                .subscribeOn(IoSchedulers.get())
                .subscribe();
        // Set once the request has been started; from here on, every call to sendReport stops at
        // the guard.
        reportSent = true;
        reportStatusView.setVisibility(View.VISIBLE);
        final TimeUnit unit = TimeUnit.SECONDS;
        final IoSchedulers schedulers = IoSchedulers.get();
        // The timer runs for 3 seconds on the same scheduler, and CallbackDispatcher2, built with
        // this fragment, receives its event.
        final Observable3 timer = Observable3.create(new TimerSource(3L, unit, schedulers));
        // The timer is bound to the fragment's lifecycle before subscribing
        ((Observable3) createLifecycleSource().apply(timer)).subscribe(new CallbackDispatcher2(this, 4));
    }
}
