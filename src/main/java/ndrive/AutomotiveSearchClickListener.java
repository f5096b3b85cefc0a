/*
 * Sends a dialog click to one of three fragment handlers, chosen by the kind fixed at
 * construction.
 */
package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

public final class AutomotiveSearchClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveCategorySearchFragment fragment;

    public AutomotiveSearchClickListener(AutomotiveCategorySearchFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // kind 0 opens the filter and 1 shows search. Every other value, not only 2, clears the
        // text.
        switch (kind) {
            case 0:
                fragment.onFilterClick();
                break;
            case 1:
                fragment.onShowSearchClick();
                break;
            default:
                fragment.onClearTextClick();
        }
    }

}
