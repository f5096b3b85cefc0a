package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kartatech.karta.gps.fr.AppHost;

import landeto.cits.server.CitsStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The app's start creates and starts the C-ITS service, which registers with the server its settings name. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WrongWayCitsJobTest {
    private CitsStandInServer server;

    @Before
    public void startServer() throws Exception {
        // The port of the app's C-ITS URL settings (values/cits.xml); the app itself starts in the test.
        server = new CitsStandInServer();
        server.start(CitsStandInServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void theProgramsStartRegistersWithTheCitsServer() throws Exception {
        AppHost.launch();
        for (int i = 0; i < 1500 && server.registeredDevices() < 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, server.registeredDevices());
        assertTrue(server.received("DeviceRegistration").get(0).getJSONObject("clientType").getString("name").startsWith("Karta"));
    }
}
