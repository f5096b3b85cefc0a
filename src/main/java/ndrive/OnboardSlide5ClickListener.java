package ndrive;

import com.sysator.ui.onboard.OnboardSlide5;

/**
 * The click handlers of OnboardSlide5's bound views, one kind each, in the order of its ViewBinding.
 */
public final class OnboardSlide5ClickListener extends DialogAction {
    public final int kind;
    public final OnboardSlide5 fragment;

    public OnboardSlide5ClickListener(OnboardSlide5 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onGoToMapClicked();
                return;
            default:
                this.fragment.onRetryClicked();
        }
    }
}
