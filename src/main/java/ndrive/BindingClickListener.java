/*
 * Sends a button click to the EmptyQuickSearchFragment, with the kind fixed at construction
 * choosing the handler.
 */
package ndrive;

import com.sysator.ui.quick_search.EmptyQuickSearchFragment;

/**
 * The empty search screen's button clicks: 0 is my location, 1 is nearby places.
 */
public final class BindingClickListener extends DialogAction {
    public final EmptyQuickSearchFragment target;
    public final int kind;

    public BindingClickListener(EmptyQuickSearchFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                target.onMyLocationChecked();
                return;
            // Any kind other than 0, not only 1, opens nearby places.
            default:
                target.onNearbyPlacesClicked();
        }
    }
}
