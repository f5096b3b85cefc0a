/*
 * Reacts to developer-setting switches by writing the new checked state into app settings, with
 * the actionId given at construction choosing which setting is written. Every branch also sets the
 * fragment's restartRecommended flag, so any toggle through this listener marks a restart as
 * recommended.
 */
package com.sysator.ui.settings;

import android.widget.CompoundButton;

import com.kartatech.karta.gps.fr.R;

import ndrive.AppSettings;
import ndrive.ConfigFlags;
import ndrive.ConfigSource;
import ndrive.StringPreference;

public final class DeveloperSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged. Values 0, 1 and 2 each have their own setting, and
     * any other value, including negatives, falls to the default branch, which writes debugAdsPoi.
     */
    public final int actionId;
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsCheckedListener(DeveloperSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId) {
            case 0: {
                DeveloperSettingsFragment fragment = this.fragment;
                StringPreference lastAppVersion = ((AppSettings) (fragment.networkState)).supportSettings.lastAppVersion;
                String launchVersion;
                // Checked stores an empty string and unchecked stores the configured launch
                // version string, so the stored value switches between those two.
                if (isChecked) {
                    launchVersion = "";
                } else {
                    // getClass() here only dereferences eventBus, so a null eventBus throws
                    // NullPointerException before the config lookup.
                    fragment.eventBus.getClass();
                    launchVersion = ConfigFlags.getString(R.string.moca_launch_version);
                }
                lastAppVersion.getClass();
                lastAppVersion.set(launchVersion);
                fragment.restartRecommended = true;
                return;
            }
            case 1: {
                DeveloperSettingsFragment fragment = this.fragment;
                fragment.toggleLogSaving(isChecked);
                // Runs after toggleLogSaving so the switch shows the state that call leaves
                // behind.
                fragment.refreshLogSwitch();
                fragment.restartRecommended = true;
                return;
            }
            case 2: {
                DeveloperSettingsFragment fragment = this.fragment;
                ((AppSettings) (fragment.networkState)).debugSettings.debugAidl.set(isChecked);
                fragment.restartRecommended = true;
                return;
            }
            default: {
                DeveloperSettingsFragment fragment = this.fragment;
                ((AppSettings) (fragment.networkState)).debugSettings.debugAdsPoi.set(isChecked);
                fragment.restartRecommended = true;
            }
        }
    }
}
