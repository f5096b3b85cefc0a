package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveSettingsThemeFragment;

/**
 * The click handlers of AutomotiveSettingsThemeFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class ThemeButtonClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveSettingsThemeFragment fragment;

    public ThemeButtonClickListener(AutomotiveSettingsThemeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onAutoClick();
                return;
            case 1:
                this.fragment.onDayClick();
                return;
            default:
                this.fragment.onNightClick();
        }
    }
}
