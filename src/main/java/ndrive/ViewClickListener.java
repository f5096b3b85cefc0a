/*
 * Dispatches a click from a DeveloperSettingsFragment view to the fragment method matching kind,
 * which is set once in the constructor; nothing else is kept between clicks.
 */
package ndrive;

import com.sysator.ui.settings.DeveloperSettingsFragment;

/**
 * The click handlers of DeveloperSettingsFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class ViewClickListener extends DialogAction {
    public final int kind;
    public final DeveloperSettingsFragment fragment;

    public ViewClickListener(DeveloperSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Kinds 0 to 8 each call one handler: the two crash buttons, replay, then six
        // remote-config entries; every kind above 8, and any negative one, ends in the default.
        switch (kind) {
            case 0:
                this.fragment.onCrashCoreBtnClicked();
                return;
            case 1:
                this.fragment.onCrashAndroidBtnClicked();
                return;
            case 2:
                this.fragment.onReplayBtnClicked();
                return;
            case 3:
                this.fragment.onRemoteConfigSupportClick();
                return;
            case 4:
                this.fragment.onRemoteConfigAdsClick();
                return;
            case 5:
                this.fragment.onRemoteConfigSdksClick();
                return;
            case 6:
                this.fragment.onRemoteConfigWdwClick();
                return;
            case 7:
                this.fragment.onRemoteConfigDrunkClick();
                return;
            case 8:
                this.fragment.onRemoteConfigDrunkStateClick();
                return;
            // Reached for kind 9 and for any out-of-range kind, so a wrong kind still opens the
            // cits entry rather than failing.
            default:
                this.fragment.onRemoteConfigCitsClick();
        }
    }
}
