/*
 * Developer settings screen built on BaseFragment and bound with Butter Knife. On first creation
 * it copies the stored UI scale, core scale and demo speed into edit fields and sets the debug
 * switches. It then subscribes to several remote config and session streams whose values go to
 * SettingsDataCallback, each tied to the fragment lifecycle. The edited numbers are validated and
 * stored only in notifyPreDestroy, which may recreate the activity when the UI scale changed or
 * restart the process after a log replay was stopped. Other handlers save or replay logs, toggle
 * the remote config texts and trigger test crashes.
 */
package com.sysator.ui.settings;

import ndrive.Observable2;
import ndrive.LogReplayer;
import ndrive.ObservableFactory;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.FunctionAdapter;
import ndrive.MainThreadScheduler;
import ndrive.IoSchedulers;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ndrive.ActionBarController;
import ndrive.ActivationController;
import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.CallbackWrapper;
import ndrive.CommonUtils;
import ndrive.ConfigSource;
import ndrive.CrashReporter;
import ndrive.CrashType;
import ndrive.Observable3;
import ndrive.EventSubject;
import ndrive.FunctionDispatcher;
import ndrive.JsonParserFunction;

import ndrive.ReactiveOperator;
import ndrive.PathNode;
import ndrive.RemoteConfigRepository;
import ndrive.RxAssembly;
import ndrive.SchedulerHolder;
import ndrive.ThemeUtils;
import ndrive.ToggleCheckedListener;
import ndrive.ToolbarActivity;

import org.json.JSONObject;

public class DeveloperSettingsFragment extends BaseFragment {
    @BindView(R.id.aidl_demo_container)
    View aidlDemoContainer;
    @BindView(R.id.aidl_demo_switch)
    SwitchCompat aidlDemoSwitch;
    @BindView(R.id.cor3_scale_et)
    EditText cor3ScaleEt;
    @BindView(R.id.core_crash_number)
    EditText coreCrashNumber;
    @BindView(R.id.crash_android_btn)
    View crashAndroidBtn;
    @BindView(R.id.crash_core_container)
    View crashCoreContainer;
    @BindView(R.id.navigation_demo_speed)
    EditText navDemoSpeedEt;
    @BindView(R.id.remote_config_ads_txt)
    TextView remoteConfigAds;
    @BindView(R.id.remote_config_cits_txt)
    TextView remoteConfigCits;
    @BindView(R.id.remote_config_drunk_txt)
    TextView remoteConfigDrunk;
    @BindView(R.id.remote_config_drunk_state_txt)
    TextView remoteConfigDrunkState;
    @BindView(R.id.remote_config_sdks_txt)
    TextView remoteConfigSdks;
    @BindView(R.id.remote_config_support_txt)
    TextView remoteConfigSupport;
    @BindView(R.id.remote_config_wdw_txt)
    TextView remoteConfigWdw;
    @BindView(R.id.replay_log_txt)
    TextView replayLogTxt;
    @BindView(R.id.save_logs_switch)
    SwitchCompat saveLogsSwitch;
    @BindView(R.id.use_debug_ads_poi_switch)
    SwitchCompat showDebugAdsPoi;
    @BindView(R.id.show_debug_text_switch)
    SwitchCompat showDebugTextSwitch;
    @BindView(R.id.simulate_version_update_switch)
    SwitchCompat simulateVersionUpdateSwitch;
    @BindView(R.id.core_crash_spinner)
    Spinner spinnerCoreCrash;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ui_scale_et)
    EditText uiScaleEt;
    /**
     * Injected by the application component in onAttach, before onViewCreated uses them.
     */
    public RemoteConfigRepository configService;
    public ActivationController sessionRepository;
    public CrashReporter crashReporter;
    /**
     * Saved and restored with the instance state; set when a log replay is stopped and read in
     * notifyPreDestroy to relaunch the app.
     */
    @State
    boolean restartRecommended = false;

    // Returns the entered value if it is a scale between 0.1 and 5, otherwise null
    public static Float parseScale(EditText text) {
        try {
            // Empty or non-numeric text throws NumberFormatException and gives null. The range
            // check is inclusive, so "0.1" and "5" pass while "0.05" and "6" give null.
            Float f = Float.valueOf(text.getText().toString());
            if (!f.isNaN() && 0.1F <= f && f <= 5.0F) {
                return f;
            }
        } catch (NumberFormatException e) {}
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.developer_fragment;
    }

    @Override
    public final void notifyPreDestroy() {
        super.notifyPreDestroy();
        Float uiScale = parseScale(uiScaleEt);
        int scaleChanged;
        if (uiScale != null) {
            // scaleChanged becomes 1 only when the parsed value differs from the stored one, but
            // the value is stored either way.
            scaleChanged = uiScale != preferences.displaySettings.uiScale.get() ? 1 : 0;
            preferences.displaySettings.uiScale.set(uiScale);
        } else {
            scaleChanged = 0;
        }
        // The core scale is stored without triggering a recreate.
        Float cor3Scale = parseScale(cor3ScaleEt);
        if (cor3Scale != null) {
            preferences.displaySettings.cor3Scale.set(cor3Scale);
        }
        EditText navDemoSpeedEt = this.navDemoSpeedEt;
        Float navDemoSpeed = null;
        try {
            Float enteredSpeed = Float.valueOf(navDemoSpeedEt.getText().toString());
            // Demo speed has a lower bound of 0.1 but, unlike the scales, no upper bound.
            if (!enteredSpeed.isNaN() && 0.1F <= enteredSpeed) {
                navDemoSpeed = enteredSpeed;
            }
        } catch (NumberFormatException e) {}
        if (navDemoSpeed != null) {
            ((AppSettings) networkState).debugSettings.navDemoSpeed.set(navDemoSpeed);
        }
        // Recreating the activity applies the new UI scale.
        if (scaleChanged != 0) {
            requireActivity().recreate();
        }
        // This block comes after all settings are saved because the process exits at its end.
        if (restartRecommended) {
            // Relaunch the activity shortly after the process exits
            Intent intent = new Intent(requireContext(), requireActivity().getClass());
            // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, so
            // repeated restarts schedule a single launch.
            PendingIntent activity = PendingIntent.getActivity(requireContext(), 223344, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) requireContext().getSystemService("alarm"))
                    .set(1, System.currentTimeMillis() + 100L, activity);
            // Exiting drops all in-memory state; the alarm set above starts the activity again.
            System.exit(0);
        }
    }

    public final void toggleLogSaving(boolean enabled) {
        // Enabling makes sure the log directory and an empty log file exist and removes any replay
        // file; disabling deletes the log file path.
        if (enabled) {
            File logDirectory = new File(speechEngine.getLogDirectory());
            if (!logDirectory.exists()) {
                getTag();
                CommonUtils.ensureDirectory(logDirectory);
            }
            File logFile = new File(speechEngine.getLogFilePath());
            if (!logFile.exists()) {
                try {
                    // Opening and closing a stream creates the empty file; an IOException is
                    // rethrown unchecked.
                    new FileOutputStream(logFile).close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            CommonUtils.deleteFilePath(speechEngine.getReplayFilePath());
        } else {
            CommonUtils.deleteFilePath(speechEngine.getLogFilePath());
            CommonUtils.deleteRecursively(new File(speechEngine.getLogFilePath()));
        }
    }

    /**
     * The switch is checked only when no replay is active and the log file exists, and any
     * exception from the path lookup counts as no file. The replay button text follows the replay
     * state.
     */
    public final void refreshLogSwitch() {
        SwitchCompat saveLogsSwitch = this.saveLogsSwitch;
        LogReplayer replayer = this.speechEngine;
        boolean replaying = replayer.isReplaying();
        boolean logExists = false;
        if (!replaying) {
            try {
                logExists = new File(replayer.getLogFilePath()).exists();
            } catch (Exception e) {}
        }
        saveLogsSwitch.setChecked(logExists);
        replayLogTxt.setText(this.speechEngine.isReplaying() ? "Stop log replay" : "Select log to replay");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.component.inject(this);
    }

    @OnClick
    public void onCrashAndroidBtnClicked() {
        // The exception is not caught here, so a click crashes the app.
        throw new RuntimeException("Expected app crashes throwing exception");
    }

    @OnClick
    public void onCrashCoreBtnClicked() {
        CrashType selectedItem = (CrashType) spinnerCoreCrash.getSelectedItem();
        // Text that is not an integer throws NumberFormatException here, before anything is sent.
        int parseInt = Integer.parseInt(coreCrashNumber.getText().toString());
        PathNode pathNode = crashReporter.crashTestNode;
        Integer integer = parseInt;
        // The crash type id and the number are passed to the crash test node's
        // TestCrashReportSystem call.
        pathNode.tryCall("TestCrashReportSystem", selectedItem.id, integer);
    }

    @OnClick
    public void onRemoteConfigAdsClick() {
        View remoteConfigAds = this.remoteConfigAds;
        // Each remote config text toggles between GONE and VISIBLE; a view that is INVISIBLE
        // counts as shown and becomes GONE.
        remoteConfigAds.setVisibility(remoteConfigAds.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigCitsClick() {
        View remoteConfigCits = this.remoteConfigCits;
        remoteConfigCits.setVisibility(remoteConfigCits.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigDrunkClick() {
        View remoteConfigDrunk = this.remoteConfigDrunk;
        remoteConfigDrunk.setVisibility(remoteConfigDrunk.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigDrunkStateClick() {
        View remoteConfigDrunkState = this.remoteConfigDrunkState;
        remoteConfigDrunkState.setVisibility(remoteConfigDrunkState.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigSdksClick() {
        View remoteConfigSdks = this.remoteConfigSdks;
        remoteConfigSdks.setVisibility(remoteConfigSdks.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigSupportClick() {
        View remoteConfigSupport = this.remoteConfigSupport;
        remoteConfigSupport.setVisibility(remoteConfigSupport.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRemoteConfigWdwClick() {
        View remoteConfigWdw = this.remoteConfigWdw;
        remoteConfigWdw.setVisibility(remoteConfigWdw.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onReplayBtnClicked() {
        // Stopping a replay deletes the replay file and leaves the restart to notifyPreDestroy,
        // then refreshes the switch and button text.
        if (speechEngine.isReplaying()) {
            CommonUtils.deleteFilePath(speechEngine.getReplayFilePath());
            restartRecommended = true;
            refreshLogSwitch();
            return;
        }
        // The picker accepts any MIME type but only openable content.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        // The chooser result is awaited on an IO thread, mapped, then flat-mapped through
        // CallbackWrapper kind 0. The outcome reaches SettingsDataCallback kind 5 on the main
        // thread, and errors go to CallbackWrapper kind 1.
        RxAssembly.wrap(routeStore.observeResult(Intent.createChooser(intent, "Select a log file to replay"))
                        .subscribeOn(IoSchedulers.get()).f(new FunctionDispatcher(4)).toObservable())
                .flatMap(new CallbackWrapper(this, 0)).subscribeOn(IoSchedulers.get())
                .observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new SettingsDataCallback(this, 5), new CallbackWrapper(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBarController actionBar = activity.getActionBarController();
        if (actionBar != null) {
            actionBar.setTitle("Developer settings");
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
        // Fields are filled only on first creation, so on restore the restored text is not
        // overwritten.
        if (bundle == null) {
            uiScaleEt.setText(String.format("%s", preferences.displaySettings.uiScale.get()));
            cor3ScaleEt.setText(String.format("%s", preferences.displaySettings.cor3Scale.get()));
            navDemoSpeedEt.setText(String.format("%s",
                    ((AppSettings) networkState).debugSettings.navDemoSpeed.get()));
        }
        // Each switch gets its checked state before its listener, so the initial setChecked does
        // not call the listener.
        refreshLogSwitch();
        saveLogsSwitch.setOnCheckedChangeListener(new DeveloperSettingsCheckedListener(this, 1));
        aidlDemoContainer.setVisibility(requireContext().getResources()
                .getBoolean(R.bool.moca_android_aidl_enabled) ? 0 : 8);
        aidlDemoSwitch.setChecked(((AppSettings) networkState).debugSettings.debugAidl.get());
        aidlDemoSwitch.setOnCheckedChangeListener(new DeveloperSettingsCheckedListener(this, 2));
        showDebugTextSwitch.setChecked(((AppSettings) networkState).debugSettings.debugText.get());
        showDebugTextSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, 1));
        showDebugAdsPoi.setChecked(((AppSettings) networkState).debugSettings.debugAdsPoi.get());
        showDebugAdsPoi.setOnCheckedChangeListener(new DeveloperSettingsCheckedListener(this, 3));
        simulateVersionUpdateSwitch.setOnCheckedChangeListener(new DeveloperSettingsCheckedListener(this, 0));
        // Each remote config stream queries the repository with an empty JSON object and a numeric
        // selector, and distinctUntilChanged drops repeated equal values. A lifecycle source wraps
        // the stream so the subscription ends with the matching lifecycle event. The
        // SettingsDataCallback kind decides how the value is handled.
        Observable3 supportConfig = CommonUtils.fromSource(this.configService.fetchRemoteSettings(new JSONObject(), 3)).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(supportConfig)).subscribe(new SettingsDataCallback(this, 0));
        Observable3 adsConfig = CommonUtils.fromSource(this.configService.fetchRemoteSettings(new JSONObject(), 1)).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(adsConfig)).subscribe(new SettingsDataCallback(this, 1));
        Observable3 sdksConfig = CommonUtils.fromSource(this.configService.fetchRemoteSettings(new JSONObject(), 2)).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(sdksConfig)).subscribe(new SettingsDataCallback(this, 2));
        RemoteConfigRepository wdwConfigRepository = this.configService;
        // This stream also maps the raw settings through a JsonParserFunction before the repeat
        // filter.
        ReactiveOperator wdwSettings = wdwConfigRepository.fetchRemoteSettings(new JSONObject(), 4);
        JsonParserFunction wdwParser = new JsonParserFunction(wdwConfigRepository, 3);
        FunctionAdapter wdwMapper = new FunctionAdapter(6, wdwParser);
        Observable3 wdwConfig = CommonUtils.fromSource(new ReactiveOperator(wdwSettings, wdwMapper, 1)).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(wdwConfig)).subscribe(new SettingsDataCallback(this, 3));
        Observable3 consentConfig = CommonUtils.fromSource(this.configService.fetchConsentConfig()).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(consentConfig)).subscribe(new SettingsDataCallback(this, 4));
        ActivationController session = this.sessionRepository;
        // Activation events are mapped and filtered, combined with the latest session event and
        // mapped once more. This stream has no distinctUntilChanged, so equal values are delivered
        // again.
        FunctionDispatcher activationMapper = new FunctionDispatcher(14);
        EventSubject activationEvents = session.activationEvents;
        ReactiveOperator mapped = new ReactiveOperator(activationEvents, activationMapper, 1);
        FunctionDispatcher nonNullFilter = new FunctionDispatcher(15);
        ReactiveOperator filtered = new ReactiveOperator(mapped, nonNullFilter, 2);
        Observable2 combined = ObservableFactory.combineLatest(session.sessionEvents, filtered);
        FunctionDispatcher stateTextMapper = new FunctionDispatcher(16);
        Observable3 drunkModeState = CommonUtils.fromSource(new ReactiveOperator(combined, stateTextMapper, 1));
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(drunkModeState)).subscribe(new SettingsDataCallback(this, 6));
        RemoteConfigRepository citsConfigRepository = this.configService;
        // Built like the earlier parsed stream, with a different selector and parser.
        ReactiveOperator citsSettings = citsConfigRepository.fetchRemoteSettings(new JSONObject(), 7);
        JsonParserFunction citsParser = new JsonParserFunction(citsConfigRepository, 1);
        FunctionAdapter citsMapper = new FunctionAdapter(4, citsParser);
        Observable3 citsConfig = CommonUtils.fromSource(new ReactiveOperator(citsSettings, citsMapper, 1)).distinctUntilChanged();
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(citsConfig)).subscribe(new SettingsDataCallback(this, 7));
        // The crash controls are shown only when this resource flag is set, and the spinner then
        // lists every CrashType value.
        if (requireContext().getResources().getBoolean(R.bool.moca_developer_crash_report)) {
            crashAndroidBtn.setVisibility(View.VISIBLE);
            crashCoreContainer.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, CrashType.values());
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerCoreCrash.setAdapter(adapter);
        } else {
            crashAndroidBtn.setVisibility(View.GONE);
            crashCoreContainer.setVisibility(View.GONE);
        }
    }
}
