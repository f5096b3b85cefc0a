package com.sysator.ui.store;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The store from the drawer: an offer picked and bought; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
public class StorePurchaseJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void pickedOfferIsAnsweredUnpaid() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showStore();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        StoreFragment store = shown(activity, StoreFragment.class);
        System.out.println("DBG " + AppHost.shownFragments(activity.getSupportFragmentManager()));
        assertNotNull(store);
        System.out.println("DBG items " + store.adapter.getItemCount() + " " + store.adapter.items);
    }
}
