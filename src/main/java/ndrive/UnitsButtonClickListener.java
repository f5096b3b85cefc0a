package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveSettingsUnitsFragment;

/**
 * The click handlers of AutomotiveSettingsUnitsFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class UnitsButtonClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveSettingsUnitsFragment fragment;

    public UnitsButtonClickListener(AutomotiveSettingsUnitsFragment fragment, int kind) {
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
                this.fragment.onImperialClick();
                return;
            default:
                this.fragment.onMetricClick();
        }
    }
}
