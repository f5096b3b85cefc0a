package ndrive;

import com.sysator.ui.details.DetailsFragment;

/** Clicks of the details screen: 0 the mini header, 1 the action button, 2 the mini header's navigate. */
public final class DetailsClickListener extends DialogAction {
    public final DetailsFragment fragment;
    public final int kind;

    public DetailsClickListener(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                fragment.onMiniHeaderPressed();
                break;
            case 1:
                fragment.onFabPressed();
                break;
            default:
                fragment.onMiniNavigatePressed();
        }
    }
}
