/*
 * Robolectric tests for the support screens. One fills in the feedback form and expects a
 * send-mail intent wrapped in a chooser. The other opens the help centre, waits for its sections
 * and articles, opens an article as an HTML page, goes back, and filters the list by typed words.
 * A local server on the default port starts before each test and stops after it. The waits idle
 * the main looper and sleep 20 ms per round until a fragment appears or the adapter reaches the
 * wanted state.
 */
package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.store.server.StoreStandInServer;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.FragmentManagerWrapper;
import ndrive.SupportSectionRow;
import ndrive.TransitionMode;
import ndrive.WebContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The support jobs from the navigator: the help centre (sections, articles, search) and the feedback form. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpCenterJobTest {
    // The backend's stand-in: it serves the article pages' css (endpoint 29).
    private final StoreStandInServer server = new StoreStandInServer();

    @Before
    public void startServer() throws Exception {
        server.start(StoreStandInServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws Exception {
        // Runs after each test, even a failed one, so the port is free for the next start.
        server.shutdown();
    }

    /**
     * Returns the first shown fragment of the type, or null while none is shown.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void feedbackFormSendsTheMail() throws Exception {
        MainActivity activity = AppHost.launch();
        // As the rating dialog opens it (help desk flow 3)
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(SendFeedbackFragment.class, null, TransitionMode.REPLACE);
        // Lets the replace transaction commit so the form can be found.
        ShadowLooper.idleMainLooper();
        SendFeedbackFragment form = shown(activity, SendFeedbackFragment.class);
        form.emailAddress.setText("driver@example.org");
        form.emailBody.setText("The map is great");
        // A fake menu item with the send id triggers the send action without a toolbar.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        Intent mail = null;
        // Each poll takes the next started activity. Only a chooser counts, and the mail is the
        // intent it carries in EXTRA_INTENT; any other started activity is taken and skipped.
        for (int i = 0; i < 250 && mail == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            mail = started != null && Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        }
        assertNotNull(shown(activity, FeedbackProcessingFragment.class));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Uses startsWith, so the check still passes if other text follows the typed body.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The map is great"));
    }

    @Test
    public void helpCentreListsAndSearchesItsArticles() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showHelpCenter();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        HelpCenterFragment help = shown(activity, HelpCenterFragment.class);
        assertNotNull(help);
        assertNotNull(help.adapter);
        // The help desk's stand-in answers with the articles it ships: each section's header, then
        // its articles.
        for (int i = 0; i < 250 && help.adapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The no-network view being gone shows the articles arrived instead of a failure.
        assertEquals(View.GONE, help.noNetView.getVisibility());
        assertEquals("MAPS", ((SupportSectionRow) help.adapter.items.get(0)).title);

        // Tapping an article opens its page with its text.
        help.recyclerView.layout(0, 0, 1080, 1920);
        // Position 1 is the first article, right after the section header at position 0.
        help.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        WebContentFragment page = null;
        for (int i = 0; i < 250 && page == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            page = shown(activity, WebContentFragment.class);
        }
        // The shadow records the last HTML passed to loadDataWithBaseURL, which holds both the
        // article text and the style block.
        assertTrue(Shadows.shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("choose a country and tap Download"));
        // The page is styled with the css the backend serves for articles.
        assertTrue(Shadows.shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("<style type=\"text/css\">body { font-family: sans-serif;"));
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Waits for the page to close so the search runs against the help list.
        for (int i = 0; i < 1500 && shown(activity, WebContentFragment.class) != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // Search finds the articles that hold the words typed.
        help.searchBox.setText("restore purchases");
        // Waits until the filtered list holds exactly one article.
        for (int i = 0; i < 250 && help.adapter.items.size() != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, help.adapter.items.size());
    }
}
