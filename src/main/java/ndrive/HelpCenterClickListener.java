package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;

/**
 * The click handlers of AutomotiveHelpCenterFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class HelpCenterClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveHelpCenterFragment fragment;

    public HelpCenterClickListener(AutomotiveHelpCenterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onSearchBtnClick();
                return;
            default:
                this.fragment.onClearTextClick();
        }
    }
}
