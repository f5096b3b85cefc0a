package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate;

/**
 * A store product row's tap: kind 0 the primary action, 1 the secondary one. The tap goes to the
 * delegate's click handler with the row's product.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final StoreProductAdapterDelegate delegate;
    public final StoreProductItem item;
    public final int kind;

    public ProductClickListener(StoreProductAdapterDelegate delegate, StoreProductItem item, int kind) {
        this.delegate = delegate;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        delegate.clickHandler.onProductAction(item.product, kind == 0);
    }
}
