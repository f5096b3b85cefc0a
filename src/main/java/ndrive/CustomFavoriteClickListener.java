package ndrive;

import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteCustomFragment;

/**
 * The click handlers of AutomotiveMakeFavoriteCustomFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class CustomFavoriteClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveMakeFavoriteCustomFragment fragment;

    public CustomFavoriteClickListener(AutomotiveMakeFavoriteCustomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onClearClicked();
                return;
            default:
                this.fragment.onSave();
        }
    }
}
