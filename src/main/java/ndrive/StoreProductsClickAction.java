/*
 * Forwards a dialog click to a StoreProductsFragment: mode 0 calls onClearTextClick, and any other
 * mode calls onExtendedSearchBoxAreaClicked.
 */
package ndrive;

import com.sysator.ui.store.StoreProductsFragment;

public final class StoreProductsClickAction extends DialogAction {
    /**
     * Any value other than 0 selects the extended-search-box handler.
     */
    public final int mode;
    public final StoreProductsFragment fragment;

    public StoreProductsClickAction(StoreProductsFragment storeProductsFragment, int i) {
        this.mode = i;
        this.fragment = storeProductsFragment;
    }

    @Override
    public final void onClick() {
        switch (this.mode) {
            case 0:
                this.fragment.onClearTextClick();
                return;
            default:
                this.fragment.onExtendedSearchBoxAreaClicked();
                return;
        }
    }
}
