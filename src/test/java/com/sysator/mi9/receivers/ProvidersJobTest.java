package com.sysator.mi9.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentProviderClient;

import com.kartatech.karta.gps.fr.AppHost;

import ndrive.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 22: the providers the manifest declares come up with the app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProvidersJobTest {

    @Test
    public void declaredProvidersRunFromTheStart() throws Exception {
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"androidx-startup", "onboard", "ndrive"}) {
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(app.getPackageName() + "." + name);
            assertNotNull(name, client);
            client.close();
        }
        // the set-up providers handed their context to the app's set-up
        assertEquals(app.getPackageName(), AppContextHolder.context.getPackageName());
    }
}
