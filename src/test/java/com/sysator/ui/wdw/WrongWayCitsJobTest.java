package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.main_activity.MainActivity;

import java.util.function.BooleanSupplier;

import landeto.cits.server.CitsStandInServer;
import ndrive.AppComponent;
import ndrive.AppSettings;
import ndrive.BooleanSetting;
import ndrive.WdwWarningController;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The app's start registers with the C-ITS server its settings name; a ghost driver the server pushes shows the wrong-way dialog and counts toward the feature hints. */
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

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theStartRegistersAndAPushedGhostDriverShowsTheWrongWayDialog() throws Exception {
        MainActivity activity = AppHost.launch();
        assertTrue(await(() -> server.registeredDevices() == 1));
        assertTrue(server.received("DeviceRegistration").get(0).getJSONObject("clientType").getString("name").startsWith("Karta"));

        // The user turns the wrong-way warnings on, as the settings switch does (WrongWayWarningFragment).
        ((BooleanSetting) AppSettings.display.wrongWayWarning).setEnabled(true);
        server.addEvent(new JSONObject("{\"type\":\"GhostDriver\",\"info\":{\"eventID\":\"ghost-1\",\"version\":1,\"source\":\"police\"},\"where\":{\"heading\":90}}"));
        assertTrue(await(() -> AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), WdwDialogFragment.class)));

        // The driver confirms the warning and closes the dialog: the trail events are asked for, and the app goes on.
        WdwDialogFragment dialog = null;
        for (androidx.fragment.app.Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof WdwDialogFragment) dialog = (WdwDialogFragment) fragment;
        }
        dialog.requireView().findViewById(R.id.confirm_button_container_wdw_feedback).performClick();
        ShadowLooper.idleMainLooper();
        dialog.requireView().findViewById(R.id.btnDismiss).performClick();
        assertTrue(await(() -> !AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), WdwDialogFragment.class)));

        // The warning counted toward the feature hints: the startup's wrong-way step (as the next start runs it) shows the new-feature hint.
        WdwWarningController controller = (WdwWarningController) ((AppComponent) Application.currentInstance.component).get(WdwWarningController.class);
        assertEquals(Integer.valueOf(1), controller.usageCount.get());
        controller.run(activity.startupFlowController.navigator).subscribe();
        assertTrue(await(() -> AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), WdwNewFeatureDialogFragment.class)));
    }
}
