/*
 * Sends the package-replaced broadcast to the launched app and polls WorkManager until the unique
 * work named "GuaranteeLicenseJob" ends. It then requires that work to have succeeded. A connected
 * Wi-Fi network is set before the broadcast so the job's network constraint can be met.
 */
package com.sysator.common.services.updates;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.kartatech.karta.gps.fr.AppHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** After an app update the licence is guaranteed again by a WorkManager job (UpdateReceiver, GuaranteeLicenseJob). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateJobsTest {

    @Test
    public void appUpdateRunsTheLicenceJob() throws Exception {
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        // The job waits for an unmetered network: the phone is on Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type TYPE_WIFI, subtype 0, available, state CONNECTED.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        List<WorkInfo> infos = null;
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            // The future's get blocks for the current list, which stays empty until the work is
            // enqueued.
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GuaranteeLicenseJob").get();
            // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so a failed run also ends the
            // wait and the assertion then reports it.
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                break;
            }
            Thread.sleep(10);
        }
        // The message prints every WorkInfo, so a failure shows the state that was reached.
        assertEquals(String.valueOf(infos), WorkInfo.State.SUCCEEDED, infos.get(0).getState());
    }
}
