package com.sysator.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.store.server.StoreStandInServer;
import com.sysator.ui.store.StoreCategoriesFragment;


import ndrive.CatalogOffer;
import ndrive.LicenseBridge;
import ndrive.LicenseManager;
import ndrive.StatusResult;
import ndrive.ProductFlatFragment;
import ndrive.StoreProductItem;
import ndrive.ValueTriple;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** First start: after the licence gate the onboarding map chooser; with no map suggested the user picks one in the catalog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static <T> T await(MainActivity activity, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            T fragment = shown(activity, type);
            if (fragment != null && ((Fragment) fragment).isResumed()) {
                return fragment;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(type + " not in " + AppHost.shownFragments(activity.getSupportFragmentManager()));
    }

    @Test
    public void suggestedMapIsProceededWithToTheMap() throws Exception {
        // The store server's stand-in suggests the map of France of its data file (endpoint 18 of moca_ines_api_url).
        StoreStandInServer server = new StoreStandInServer();
        server.start(StoreStandInServer.DEFAULT_PORT);
        try {
            MainActivity activity = AppHost.launch();
            OnboardMapSelectorFragment chooser = await(activity, OnboardMapSelectorFragment.class);
            // The lookup goes over HTTP to the loopback server: wait for its answer up to 15 s.
            for (int i = 0; i < 1500 && chooser.mapName.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals("France", chooser.mapName.getText().toString());
            assertEquals(View.VISIBLE, chooser.proceedBtn.getVisibility());
            chooser.proceedBtn.performClick();
            // Robolectric's network is mobile data: the map, of unknown size, asks first.
            await(activity, ndrive.MobileDataWarningDialog.class).requireView().findViewById(R.id.confirm_button).performClick();

            // The slides, with the map downloading, up to the last one (the download's progress);
            // the download asks for the map's licence first: the billing stand-in answers unpaid,
            // so no file is fetched and the slide shows the failure (retry); its button leaves for the map.
            OnboardSlidesFragment slides = await(activity, OnboardSlidesFragment.class);
            assertEquals(7L, slides.offer.id);
            for (int i = 0; i < 4; i++) {
                slides.arrowNext.performClick();
                ShadowLooper.idleMainLooper();
            }
            OnboardSlide5 last = await(activity, OnboardSlide5.class);
            assertEquals("France", ((TextView) last.requireView().findViewById(R.id.map_name)).getText().toString());
            for (int i = 0; i < 1500 && last.layoutError.getVisibility() != View.VISIBLE; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, last.layoutError.getVisibility());
            assertEquals(View.GONE, last.layoutLoading.getVisibility());
            LicenseManager licences = (LicenseManager) ((LicenseBridge) last.offerService.licenseBridge).manager;
            assertEquals(3, ((StatusResult) licences.purchases.getValue()).status);
            assertEquals("offer 7 is not paid (billing status 3)", ((Throwable) ((ValueTriple) last.offerService.state.getValue()).second).getMessage());
            last.requireView().findViewById(R.id.continue_btn).performClick();
            await(activity, MapViewerFragment.class);
            assertEquals(null, shown(activity, OnboardSlidesFragment.class));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void mapChooserLeadsToTheCatalog() throws Exception {
        MainActivity activity = AppHost.launch();
        OnboardMapSelectorFragment chooser = await(activity, OnboardMapSelectorFragment.class);
        for (int i = 0; i < 1500 && chooser.proceedBtn.getVisibility() != View.GONE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The map lookup found none (no server here): only "choose a map" is offered.
        assertEquals(View.GONE, chooser.proceedBtn.getVisibility());
        assertEquals(View.VISIBLE, chooser.mapChooseBtn.getVisibility());

        // The catalog is the licensing library's (its stand-in holds the data file's maps).
        chooser.mapChooseBtn.performClick();
        ShadowLooper.idleMainLooper();

        // The catalog loads and gives way to its categories: the maps' one lists the three maps.
        StoreCategoriesFragment categories = await(activity, StoreCategoriesFragment.class);
        assertEquals(3, categories.category.items.size());

        // Its products' list shows the maps; picking France brings it back to the chooser, which shows it.
        ProductFlatFragment products = await(activity, ProductFlatFragment.class);
        RecyclerView list = products.requireView().findViewById(R.id.store_product_recycler_view);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 1500 && row == null; i++) {
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (Object item : products.adapter.items) {
                if (item instanceof StoreProductItem && ((StoreProductItem) item).product.offer.id == 7L) {
                    row = list.findViewHolderForAdapterPosition(products.adapter.items.indexOf(item));
                }
            }
            Thread.sleep(10);
        }
        assertNotNull(row);
        row.itemView.performClick();
        chooser = await(activity, OnboardMapSelectorFragment.class);
        assertEquals(7L, ((CatalogOffer) ((OnboardMapSelectorPresenter) chooser.getPresenter()).detectedOffer.getValue()).id);
        assertEquals("France", chooser.mapName.getText().toString());
    }
}
