/*
 * Robolectric tests drive the store screen opened from the navigator. They check the promotions
 * and updates it lists, what a tap opens, and how an unpaid purchase leaves the offer. Two further
 * tests call the catalog request and the file deletion directly. The screen tests launch the main
 * activity and then poll the main looper in short idle rounds until a fragment or adapter item
 * appears, because loading finishes later and posts back. The lookup helpers return null until
 * their target exists, so each polling loop can end on them. A local server on the default port is
 * started only by the promotions test.
 */
package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import com.sysator.libmi9.liblicensing.LibLicensingMi9;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;

import ndrive.CallbackDispatcher;
import ndrive.CatalogRepository;
import ndrive.CatalogRequest;
import ndrive.LicenseManager;
import ndrive.LicenseStateHolder;
import ndrive.Observable3;
import ndrive.OfferView;
import ndrive.PromotionItem;
import ndrive.PromotionsRow;
import ndrive.UpdatesItem;
import ndrive.ProductOffer2;
import ndrive.StatusResult;
import ndrive.StoreProductItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.store.server.StoreStandInServer;
import com.sysator.ui.main_activity.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** The store from the navigator (the drawer's downloads item). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreJobTest {

    /**
     * Returns the first shown fragment that is an instance of the type, or null while none is, so
     * callers can poll on it.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Each round runs the queued main-looper tasks and then sleeps 20 ms so other threads can post
     * their results; n rounds wait at least 20·n ms.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Scans the adapter items in order and returns the first product row, or null while the
     * catalog has not arrived.
     */
    private static StoreProductItem firstProduct(StoreFragment store) {
        for (Object item : store.adapter.items) {
            if (item instanceof StoreProductItem) {
                return (StoreProductItem) item;
            }
        }
        return null;
    }

    /**
     * Up to 1500 rounds (at least 30 s of sleep) of idling and laying the list out at 1080 by 1920
     * until a holder exists for the position; the test fails if none appears.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 1500 && row == null; i++) {
            idle(1);
            // The list is not laid out by itself here, so without this measure and layout pass no
            // holder is bound and the lookup keeps returning null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull(row);
        return row.itemView;
    }

    private static PromotionsRow promotions(StoreFragment store) {
        for (Object item : store.adapter.items) {
            if (item instanceof PromotionsRow) {
                return (PromotionsRow) item;
            }
        }
        return null;
    }

    private static UpdatesItem updates(StoreFragment store) {
        for (Object item : store.adapter.items) {
            if (item instanceof UpdatesItem) {
                return (UpdatesItem) item;
            }
        }
        return null;
    }

    @Test
    public void storeShowsTheServersPromotions() throws Exception {
        // The store server's stand-in answers the promotions request from its data file: one banner,
        // for the map of France.
        StoreStandInServer server = new StoreStandInServer();
        // Started before launch so the store's first promotions request finds it listening.
        server.start(StoreStandInServer.DEFAULT_PORT);
        try {
            MainActivity activity = AppHost.launch();
            activity.navigator.showStore();
            idle(20);
            StoreFragment store = shown(activity, StoreFragment.class);
            assertNotNull(store);
            for (int i = 0; i < 1500 && promotions(store) == null; i++) {
                idle(1);
            }
            PromotionsRow row = promotions(store);
            assertNotNull(row);
            assertEquals(1, row.items.size());
            // The promoted product's id is 7, and the details screen opened from the banner must
            // show the same id.
            assertEquals(7L, ((PromotionItem) row.items.get(0)).product.getId());
            // The updates row lists the installed map with an update waiting (Spain).
            assertEquals(1, updates(store).offers.size());
            assertEquals(9L, ((ProductOffer2) updates(store).offers.get(0)).getId());

            // Tapping the promotion opens the offer it promotes.
            ViewPager pager = row(store.recyclerView, store.adapter.items.indexOf(row)).findViewById(R.id.promotions_viewpager);
            // An exact 1080 by 600 measure and layout makes the pager add its first page, which
            // getChildAt(0) then reads.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 600);
            pager.getChildAt(0).findViewById(R.id.fullscreen_image).performClick();
            StoreOfferDetailsFragment details = null;
            // Waits up to 250 rounds, at least 5 s, for the details screen.
            for (int i = 0; i < 250 && details == null; i++) {
                idle(1);
                details = shown(activity, StoreOfferDetailsFragment.class);
            }
            assertNotNull(details);
            assertEquals(7L, details.getPresenter().offerId);
        } finally {
            // Runs even when an assertion fails, which frees the port for the other tests that
            // start a server on it.
            server.shutdown();
        }
    }

    @Test
    public void storeListsTheLicensingOffers() throws Exception {
        // The licensing library (its stand-in) holds the catalog of maps; no store server runs.
        MainActivity activity = AppHost.launch();
        activity.navigator.showStore();
        idle(20);
        StoreFragment store = shown(activity, StoreFragment.class);
        assertNotNull(store);
        // Without a server, the product rows come from the licensing library's catalog; this waits
        // up to 250 rounds for the first one.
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
        // Also waits for the details adapter to fill, because its row 0 is tapped later for the
        // purchase.
        for (int i = 0; i < 250 && (details == null || details.adapter.items.isEmpty()); i++) {
            details = shown(activity, StoreOfferDetailsFragment.class);
            idle(1);
        }
        assertNotNull(details);
        assertEquals(7L, details.getPresenter().offerId);

        // Its storage line is read again when the offers change: the space left now shows.
        MemoryUsageFragment memory = shown(activity, MemoryUsageFragment.class);
        // 100 blocks in total, 25 free and 25 available; with the shadow's 4096-byte blocks, 25 ×
        // 4096 = 102400 bytes are left.
        ShadowStatFs.registerStats(memory.appConfig.storageRoot, 100, 25, 25);
        OfferView queue = (OfferView) memory.rootViewModel;
        // Re-emits the current offers unchanged, which makes the storage line read the new stats.
        queue.offers.onNext(queue.offers.getValue());
        idle(10);
        // Formatted by the same locale-aware call, so the check does not depend on unit text or
        // separators.
        String left = Formatter.formatFileSize(activity, 25L * 4096);
        assertTrue(((TextView) memory.availableMemoryView.findViewById(R.id.right_label_text)).getText().toString().contains(left));

        // Buying it: the billing stand-in answers unpaid; the offer shown stays unowned and nothing
        // is left running.
        row(details.recyclerView, 0).findViewById(R.id.offer_header_action_btn).performClick();
        LicenseManager offers = (LicenseManager) details.getPresenter().offerService;
        // Polls until the purchases subject holds any answer.
        for (int i = 0; i < 250 && offers.purchases.getValue() == null; i++) {
            idle(1);
        }
        StatusResult answer = (StatusResult) offers.purchases.getValue();
        assertNotNull(answer);
        assertFalse(answer.isSuccessful());
        // Lets the failed answer reach the shown offer and the downloading flag before they are
        // read.
        idle(10);
        ProductOffer2 shownOffer = (ProductOffer2) details.getPresenter().offerSubject.getValue();
        assertFalse(shownOffer.isOwned());
        assertEquals(Boolean.FALSE, details.getPresenter().isDownloading.getValue());
    }

    @Test
    public void aCatalogLoadThatKeepsFailingStopsRetrying() throws Exception {
        // The licensing library failed to start (offline), so every new try fails at once too.
        LicenseStateHolder holder = new LicenseStateHolder(new LibLicensingMi9(null));
        // The failed state subject makes every later attempt that reads the licensing state fail
        // as well.
        holder.stateSubject.onError(new IOException("offline"));
        LicenseManager manager = new LicenseManager(holder, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false);
        CatalogRepository catalog = new CatalogRepository(null, null, null, manager, null, null);
        // Runs the request on a daemon thread so an endless retry cannot keep the JVM alive; join
        // waits at most 10 s and the test passes only if the thread has ended by then.
        Thread request = new Thread(() -> CatalogRepository.startCatalogRequest(catalog, new CatalogRequest(Collections.emptyList())));
        request.setDaemon(true);
        request.start();
        request.join(10_000);
        assertFalse(request.isAlive());
    }

    @Test
    public void deletingFilesAnswersTheSpaceFreedPastTwoGigabytes() throws Exception {
        File map = File.createTempFile("map", ".dat");
        try (RandomAccessFile sparse = new RandomAccessFile(map, "rw")) {
            // 3L << 30 is 3,221,225,472 bytes, which is more than Integer.MAX_VALUE
            // (2,147,483,647), so the freed count must be kept as a long; setLength makes the file
            // that size without writing data.
            sparse.setLength(3L << 30);
        }
        // A one-element array lets the subscriber lambda store the emitted value.
        Object[] freed = new Object[1];
        ((Observable3) new CallbackDispatcher(1).apply(Collections.singletonList(map))).subscribe(value -> freed[0] = value);
        // Checked right after subscribe returns, so the deletion has already run by then.
        assertFalse(map.exists());
        // The freed count must be the full 3 GiB as a long, with no int overflow.
        assertEquals(3L << 30, freed[0]);
    }
}
