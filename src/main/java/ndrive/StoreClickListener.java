package ndrive;

import android.view.View;

import com.sysator.ui.store.StoreProductsFragment;

/** Clicks of the store products screen: kind 0 the clear-text button, kind 1 the search box area. */
public class StoreClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StoreClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StoreProductsFragment fragment = (StoreProductsFragment) target;
        if (kind == 0) {
            fragment.onClearTextClick();
        } else {
            fragment.onExtendedSearchBoxAreaClicked();
        }
    }
}
