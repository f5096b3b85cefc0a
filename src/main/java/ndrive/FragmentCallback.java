package ndrive;

import android.view.View;

import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.ui.quick_search.QuickEditFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of a screen's streams, kind picks which: 0 turns the store's offers into update rows,
 * 1 shows those rows (the empty view when there are none) and keeps their offers for "update all",
 * 10 and 11 refresh the edit screen's menu once the saved favourites/recents come back.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentCallback implements Acceptor, Reducer {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ArrayList rows = new ArrayList();
        for (ProductOffer2 offer : (List<ProductOffer2>) value) {
            rows.add(new StoreProductItem(offer, null, null, false));
        }
        return rows;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                AutomotiveUpdatesFragment screen = (AutomotiveUpdatesFragment) fragment;
                List rows = (List) value;
                ArrayList offers = new ArrayList();
                for (StoreProductItem row : (List<StoreProductItem>) rows) {
                    if (row.product.offer != null) {
                        offers.add(row.product.offer);
                    }
                }
                screen.updates = offers;
                screen.adapter.setItems(rows);
                screen.updatesNoResultView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                screen.onUpdatesReceived(offers);
                return;
            }
            default: {
                QuickEditFragment screen = (QuickEditFragment) fragment;
                if (screen.optionsMenu != null) {
                    screen.updateMenuItems();
                }
            }
        }
    }
}
