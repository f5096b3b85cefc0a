package ndrive;

import com.sysator.ui.onboard.OnboardSlidesFragment;

/**
 * The click handlers of OnboardSlidesFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class OnboardSlidesClickListener extends DialogAction {
    public final int kind;
    public final OnboardSlidesFragment fragment;

    public OnboardSlidesClickListener(OnboardSlidesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onArrowNextClicked();
                return;
            default:
                this.fragment.onArrowPrevClicked();
        }
    }
}
