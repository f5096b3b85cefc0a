package ndrive;

import com.sysator.automotive.ui.details.AutomotiveFullScreenImageFragment;

/**
 * The click handlers of AutomotiveFullScreenImageFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class FullScreenClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveFullScreenImageFragment fragment;

    public FullScreenClickListener(AutomotiveFullScreenImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onPreviousClick();
                return;
            case 1:
                this.fragment.onNextClick();
                return;
            default:
                this.fragment.requestDismiss();
        }
    }
}
