/*
 * Binds the developer settings screen's views to its fragment and wires ten clickable views to
 * numbered ViewClickListener instances that call back into the fragment. The constructor looks up
 * each view by resource id and stores it in a field of the target. For the ten clickable views it
 * also keeps its own reference in a viewSource field so that unbind can detach their listeners
 * later. unbind clears the target's fields, detaches every listener, and can run only once per
 * binding.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewClickListener;
import ndrive.ViewFinder;

/**
 * The fragment fields it fills are assigned directly, so they must be non-private in
 * DeveloperSettingsFragment and live in the same package. A fragment with a different layout would
 * need a binding of its own.
 */
public class DeveloperSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value is how a second unbind call
   * is detected.
   */
  public DeveloperSettingsFragment target;

  /**
   * Holds the crash button so unbind can remove its listener even after target.crashAndroidBtn has
   * been cleared. viewSource2 to viewSource10 play the same role for the other nine clickable
   * views, in the order the constructor binds them.
   */
  public View viewSource;

  public View viewSource2;

  public View viewSource3;

  public View viewSource4;

  public View viewSource5;

  public View viewSource6;

  public View viewSource7;

  public View viewSource8;

  public View viewSource9;

  public View viewSource10;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, so each id must exist in source.
   * The quoted string passed with each lookup names the field or method being bound. It goes to
   * ViewFinder along with the id.
   */
  public DeveloperSettingsFragment_ViewBinding(final DeveloperSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // The toolbar uses the single-call typed lookup. The other typed fields use castView around
    // findRequiredView, passing the same id and description twice.
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.uiScaleEt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ui_scale_et, "field 'uiScaleEt'"), R.id.ui_scale_et, "field 'uiScaleEt'", EditText.class);
    target.cor3ScaleEt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cor3_scale_et, "field 'cor3ScaleEt'"), R.id.cor3_scale_et, "field 'cor3ScaleEt'", EditText.class);
    target.navDemoSpeedEt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.navigation_demo_speed, "field 'navDemoSpeedEt'"), R.id.navigation_demo_speed, "field 'navDemoSpeedEt'", EditText.class);
    target.replayLogTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.replay_log_txt, "field 'replayLogTxt'"), R.id.replay_log_txt, "field 'replayLogTxt'", TextView.class);
    target.saveLogsSwitch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.save_logs_switch, "field 'saveLogsSwitch'"), R.id.save_logs_switch, "field 'saveLogsSwitch'", SwitchCompat.class);
    target.showDebugTextSwitch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.show_debug_text_switch, "field 'showDebugTextSwitch'"), R.id.show_debug_text_switch, "field 'showDebugTextSwitch'", SwitchCompat.class);
    target.showDebugAdsPoi = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.use_debug_ads_poi_switch, "field 'showDebugAdsPoi'"), R.id.use_debug_ads_poi_switch, "field 'showDebugAdsPoi'", SwitchCompat.class);
    target.aidlDemoSwitch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.aidl_demo_switch, "field 'aidlDemoSwitch'"), R.id.aidl_demo_switch, "field 'aidlDemoSwitch'", SwitchCompat.class);
    // The container is stored as a plain View with no cast, so the layout may use any view type
    // for this id.
    target.aidlDemoContainer = ViewFinder.findRequiredView(source, R.id.aidl_demo_container, "field 'aidlDemoContainer'");
    target.remoteConfigSupport = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_support_txt, "field 'remoteConfigSupport'"), R.id.remote_config_support_txt, "field 'remoteConfigSupport'", TextView.class);
    target.remoteConfigAds = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_ads_txt, "field 'remoteConfigAds'"), R.id.remote_config_ads_txt, "field 'remoteConfigAds'", TextView.class);
    target.remoteConfigSdks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_sdks_txt, "field 'remoteConfigSdks'"), R.id.remote_config_sdks_txt, "field 'remoteConfigSdks'", TextView.class);
    target.remoteConfigWdw = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_wdw_txt, "field 'remoteConfigWdw'"), R.id.remote_config_wdw_txt, "field 'remoteConfigWdw'", TextView.class);
    target.remoteConfigDrunk = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_drunk_txt, "field 'remoteConfigDrunk'"), R.id.remote_config_drunk_txt, "field 'remoteConfigDrunk'", TextView.class);
    target.remoteConfigDrunkState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_drunk_state_txt, "field 'remoteConfigDrunkState'"), R.id.remote_config_drunk_state_txt, "field 'remoteConfigDrunkState'", TextView.class);
    target.remoteConfigCits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.remote_config_cits_txt, "field 'remoteConfigCits'"), R.id.remote_config_cits_txt, "field 'remoteConfigCits'", TextView.class);
    target.simulateVersionUpdateSwitch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.simulate_version_update_switch, "field 'simulateVersionUpdateSwitch'"), R.id.simulate_version_update_switch, "field 'simulateVersionUpdateSwitch'", SwitchCompat.class);
    // This view is both stored in a field and made clickable, which is why its description names
    // the field and the handler method together.
    view = ViewFinder.findRequiredView(source, R.id.crash_android_btn, "field 'crashAndroidBtn' and method 'onCrashAndroidBtnClicked'");
    target.crashAndroidBtn = view;
    viewSource = view;
    // The integer picks which fragment callback the listener runs. The description strings pair 1
    // with onCrashAndroidBtnClicked, and 2 to 9 with the handlers named in the lookups below.
    view.setOnClickListener(new ViewClickListener(target, 1));
    target.crashCoreContainer = ViewFinder.findRequiredView(source, R.id.crash_core_container, "field 'crashCoreContainer'");
    target.spinnerCoreCrash = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.core_crash_spinner, "field 'spinnerCoreCrash'"), R.id.core_crash_spinner, "field 'spinnerCoreCrash'", Spinner.class);
    target.coreCrashNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.core_crash_number, "field 'coreCrashNumber'"), R.id.core_crash_number, "field 'coreCrashNumber'", EditText.class);
    // From here on the clickable views are not stored on the fragment. Their only reference is the
    // viewSource field, which unbind needs to detach their listeners.
    view = ViewFinder.findRequiredView(source, R.id.replay_log_btn, "method 'onReplayBtnClicked'");
    viewSource2 = view;
    view.setOnClickListener(new ViewClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_support_btn, "method 'onRemoteConfigSupportClick'");
    viewSource3 = view;
    view.setOnClickListener(new ViewClickListener(target, 3));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_ads_btn, "method 'onRemoteConfigAdsClick'");
    viewSource4 = view;
    view.setOnClickListener(new ViewClickListener(target, 4));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_sdks_btn, "method 'onRemoteConfigSdksClick'");
    viewSource5 = view;
    view.setOnClickListener(new ViewClickListener(target, 5));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_wdw_btn, "method 'onRemoteConfigWdwClick'");
    viewSource6 = view;
    view.setOnClickListener(new ViewClickListener(target, 6));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_drunk_btn, "method 'onRemoteConfigDrunkClick'");
    viewSource7 = view;
    view.setOnClickListener(new ViewClickListener(target, 7));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_drunk_state_btn, "method 'onRemoteConfigDrunkStateClick'");
    viewSource8 = view;
    view.setOnClickListener(new ViewClickListener(target, 8));
    view = ViewFinder.findRequiredView(source, R.id.remote_config_cits_btn, "method 'onRemoteConfigCitsClick'");
    viewSource9 = view;
    view.setOnClickListener(new ViewClickListener(target, 9));
    view = ViewFinder.findRequiredView(source, R.id.crash_core_btn, "method 'onCrashCoreBtnClicked'");
    viewSource10 = view;
    // The tenth clickable view uses index 0, not 10. Per its description, 0 selects
    // onCrashCoreBtnClicked.
    view.setOnClickListener(new ViewClickListener(target, 0));
  }

  /**
   * Reads target into a local before clearing the field, so the null check and the clearing happen
   * in one pass. A second call finds null and throws.
   */
  @Override
  public final void unbind() {
    final DeveloperSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.uiScaleEt = null;
    target.cor3ScaleEt = null;
    target.navDemoSpeedEt = null;
    target.replayLogTxt = null;
    target.saveLogsSwitch = null;
    target.showDebugTextSwitch = null;
    target.showDebugAdsPoi = null;
    target.aidlDemoSwitch = null;
    target.aidlDemoContainer = null;
    target.remoteConfigSupport = null;
    target.remoteConfigAds = null;
    target.remoteConfigSdks = null;
    target.remoteConfigWdw = null;
    target.remoteConfigDrunk = null;
    target.remoteConfigDrunkState = null;
    target.remoteConfigCits = null;
    target.simulateVersionUpdateSwitch = null;
    target.crashAndroidBtn = null;
    target.crashCoreContainer = null;
    target.spinnerCoreCrash = null;
    target.coreCrashNumber = null;

    // Removing each listener drops the ViewClickListener that holds the fragment, so the views no
    // longer reference it. If unbind ran twice, these calls would hit null fields, but the earlier
    // throw prevents that.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
  }
}
