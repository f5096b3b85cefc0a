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
import com.sysator.app.Application;
import com.sysator.libmi9.liblicensing.objects.ChildOffer;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.store.StoreCategoriesFragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ndrive.AppComponent;
import ndrive.CatalogOffer;
import ndrive.LicenseStateHolder;
import ndrive.ProductFlatFragment;
import ndrive.ProductOffer2;
import ndrive.StoreProductItem;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
        for (int i = 0; i < 300; i++) {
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
        MockWebServer server = new MockWebServer();
        // The store server's map lookup (endpoint 18 of moca_ines_api_url) suggests the map of France,
        // answering once the chooser has settled.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/18")
                        ? new MockResponse().setBody("{\"id\": 7, \"name\": \"Map of France\"}").setHeadersDelay(1, TimeUnit.SECONDS)
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start(18767);
        try {
            MainActivity activity = AppHost.launch();
            OnboardMapSelectorFragment chooser = await(activity, OnboardMapSelectorFragment.class);
            // The lookup goes over HTTP to the loopback server: wait for its answer up to 15 s.
            for (int i = 0; i < 1500 && chooser.mapName.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals("Map of France", chooser.mapName.getText().toString());
            assertEquals(View.VISIBLE, chooser.proceedBtn.getVisibility());
            chooser.proceedBtn.performClick();
            // Robolectric's network is mobile data: the map, of unknown size, asks first.
            await(activity, ndrive.MobileDataWarningDialog.class).requireView().findViewById(R.id.confirm_button).performClick();

            // The slides, with the map downloading, up to the last one (the download's progress);
            // its button leaves for the map.
            OnboardSlidesFragment slides = await(activity, OnboardSlidesFragment.class);
            assertEquals(7L, slides.offer.id);
            for (int i = 0; i < 4; i++) {
                slides.arrowNext.performClick();
                ShadowLooper.idleMainLooper();
            }
            OnboardSlide5 last = await(activity, OnboardSlide5.class);
            assertEquals("Map of France", ((TextView) last.requireView().findViewById(R.id.map_name)).getText().toString());
            for (int i = 0; i < 300 && last.layoutLoading.getVisibility() != View.VISIBLE; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, last.layoutLoading.getVisibility());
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
        for (int i = 0; i < 300 && chooser.proceedBtn.getVisibility() != View.GONE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The map lookup found none (no server here): only "choose a map" is offered.
        assertEquals(View.GONE, chooser.proceedBtn.getVisibility());
        assertEquals(View.VISIBLE, chooser.mapChooseBtn.getVisibility());

        // The store (the licensing stand-in) offers the map of France.
        LicenseStateHolder licensing = (LicenseStateHolder) ((AppComponent) Application.currentInstance.component).get(LicenseStateHolder.class);
        licensing.licensing.offers.add(new PackageOffer(7L, "France", "Map of France", ProductOffer.OfferType.MAP, "fr_map", ProductOffer.GroupType.MAP, Collections.<String>emptyList(),
                Collections.singletonList(new ChildOffer(8L, "France", "Map of France", ProductOffer.OfferType.MAP, "fr_map", ProductOffer.GroupType.MAP, Collections.<String>emptyList(), ChildOffer.InstallationState.MISSING)),
                LicenseState.NONE, true));
        chooser.mapChooseBtn.performClick();
        ShadowLooper.idleMainLooper();

        // The catalog loads and gives way to its categories: the maps' one lists the map of France.
        StoreCategoriesFragment categories = await(activity, StoreCategoriesFragment.class);
        assertEquals(7L, ((ProductOffer2) categories.category.items.get(0)).offer.id);

        // Its products' list shows the map; picking it brings it back to the chooser, which shows it.
        ProductFlatFragment products = await(activity, ProductFlatFragment.class);
        RecyclerView list = products.requireView().findViewById(R.id.store_product_recycler_view);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 300 && row == null; i++) {
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (Object item : products.adapter.items) {
                if (item instanceof StoreProductItem) {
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
