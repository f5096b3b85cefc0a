package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.sysator.app.Application;
import com.sysator.libmi9.liblicensing.objects.ChildOffer;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import android.view.View;

import java.util.Collections;

import ndrive.AppComponent;
import ndrive.LicenseManager;
import ndrive.LicenseStateHolder;
import ndrive.ProductOffer2;
import ndrive.StatusResult;
import ndrive.StoreProductItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The store from the navigator (the drawer's downloads item). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static StoreProductItem firstProduct(StoreFragment store) {
        for (Object item : store.adapter.items) {
            if (item instanceof StoreProductItem) {
                return (StoreProductItem) item;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            idle(1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull(row);
        return row.itemView;
    }

    @Test
    public void storeListsTheLicensingOffers() throws Exception {
        MainActivity activity = AppHost.launch();
        // The licensing library (its stand-in) is handed one offer, as the real one reads them.
        LicenseStateHolder licensing = (LicenseStateHolder) ((AppComponent) Application.currentInstance.component).get(LicenseStateHolder.class);
        licensing.licensing.offers.add(new PackageOffer(7L, "France", "Map of France", ProductOffer.OfferType.MAP, "fr_map", ProductOffer.GroupType.MAP, Collections.<String>emptyList(),
                Collections.singletonList(new ChildOffer(8L, "France", "Map of France", ProductOffer.OfferType.MAP, "fr_map", ProductOffer.GroupType.MAP, Collections.<String>emptyList(), ChildOffer.InstallationState.MISSING)),
                LicenseState.NONE, true));
        activity.navigator.showStore();
        idle(20);
        StoreFragment store = shown(activity, StoreFragment.class);
        assertNotNull(store);
        for (int i = 0; i < 250 && firstProduct(store) == null; i++) {
            idle(1);
        }
        StoreProductItem product = firstProduct(store);
        assertNotNull(product);
        assertEquals(7L, product.product.offer.id);

        // Picking the offer's row opens its details.
        row(store.recyclerView, store.adapter.items.indexOf(product)).performClick();
        idle(5);
        StoreOfferDetailsFragment details = null;
        for (int i = 0; i < 250 && (details == null || details.adapter.items.isEmpty()); i++) {
            details = shown(activity, StoreOfferDetailsFragment.class);
            idle(1);
        }
        assertNotNull(details);
        assertEquals(7L, details.getPresenter().offerId);

        // Buying it: the billing stand-in answers unpaid; the offer shown stays unowned and nothing
        // is left running.
        row(details.recyclerView, 0).findViewById(R.id.offer_header_action_btn).performClick();
        LicenseManager offers = (LicenseManager) details.getPresenter().offerService;
        for (int i = 0; i < 250 && offers.purchases.getValue() == null; i++) {
            idle(1);
        }
        StatusResult answer = (StatusResult) offers.purchases.getValue();
        assertNotNull(answer);
        assertFalse(answer.isSuccessful());
        idle(10);
        ProductOffer2 shownOffer = (ProductOffer2) details.getPresenter().offerSubject.getValue();
        assertFalse(shownOffer.isOwned());
        assertEquals(Boolean.FALSE, details.getPresenter().isDownloading.getValue());
    }
}
