/*
 * Launches the app and checks two things. First, each listed provider authority under the package
 * yields a client, and the set-up holder got the app's context. Second, declining the rating
 * dialog leads to an ACTION_SEND intent carrying a file-provider content URI that opens. The
 * second test finds the dialog among the shown fragments, clicks its negative button, then polls
 * started activities because the report is written on another thread.
 */
package com.sysator.mi9.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.support.RateMyAppDialogFragment;

import androidx.fragment.app.Fragment;

import ndrive.AppContextHolder;
import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The providers the manifest declares come up with the app; the app's files go out through its file provider. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProvidersJobTest {

    @Test
    public void declaredProvidersRunFromTheStart() throws Exception {
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        // Each authority is the package name plus "." plus the suffix, for example the package
        // followed by ".fileprovider".
        for (String name : new String[] {"androidx-startup", "onboard", "ndrive", "fileprovider"}) {
            // The client is null when no provider answers the authority, and the assertion message
            // names the missing one.
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(app.getPackageName() + "." + name);
            assertNotNull(name, client);
            client.close();
        }
        // the set-up providers handed their context to the app's set-up
        assertEquals(app.getPackageName(), AppContextHolder.context.getPackageName());
    }

    @Test
    public void feedbackMailCarriesTheReportThroughTheFileProvider() throws Exception {
        MainActivity activity = AppHost.launch();
        // the rating prompt's dialog, as the prompt opens it
        Bundle prompt = new Bundle();
        // The same argument the prompt passes when it opens the dialog.
        prompt.putBoolean("maybeLater", true);
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(RateMyAppDialogFragment.class, prompt, TransitionMode.ON_TOP);
        // Lets the fragment transaction commit before the shown fragments are searched.
        ShadowLooper.idleMainLooper();
        RateMyAppDialogFragment dialog = null;
        // The last RateMyAppDialogFragment found is kept. If none is shown, dialog stays null and
        // the click below throws.
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof RateMyAppDialogFragment) {
                dialog = (RateMyAppDialogFragment) fragment;
            }
        }
        dialog.requireView().findViewById(R.id.rate_app_negative).performClick();
        Intent mail = null;
        // the report is written on an io thread, the mail goes out on the main thread
        for (int i = 0; i < 1500 && mail == null; i++) {
            ShadowLooper.idleMainLooper();
            // Each call removes one started activity from the queue, so any started activity that
            // is not a send is dropped and not seen again.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && Intent.ACTION_SEND.equals(started.getAction())) {
                mail = started;
            }
            // At most 1500 passes of 10 ms.
            Thread.sleep(10);
        }
        // to the support address the app is set with
        assertTrue(android.util.Patterns.EMAIL_ADDRESS.matcher(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]).matches());
        Uri report = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package plus ".fileprovider", and the path segment before the file
        // name is the name under which the provider exposes that directory.
        assertEquals("content://com.kartatech.karta.gps.fr.fileprovider/cache/feedback_report.txt", report.toString());
        // Opening the URI through the resolver proves the provider serves the file; it throws if
        // the file cannot be opened.
        assertNotNull(activity.getContentResolver().openInputStream(report));
    }
}
