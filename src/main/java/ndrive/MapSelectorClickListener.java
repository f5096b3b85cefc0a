package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorFragment;

/**
 * The click handlers of OnboardMapSelectorFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class MapSelectorClickListener extends DialogAction {
    public final int kind;
    public final OnboardMapSelectorFragment fragment;

    public MapSelectorClickListener(OnboardMapSelectorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onChooseMapClicked();
                return;
            default:
                this.fragment.onAnotherMapClicked();
        }
    }
}
