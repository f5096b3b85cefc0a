package ndrive;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.webkit.WebView;

import com.sysator.ui.settings.WebViewFragment;

/**
 * One link of a WebViewFragment's client chain; after its own step every callback goes on to the
 * next client (the delegate). mode 0 shows the loading progress while a page loads, 1 hands
 * mailto links to the mail composer (as the car web view does), 2 opens clicked links in the
 * browser instead of the web view.
 */
public final class FragmentWebViewClient extends DelegatingWebViewClient {
    public final WebViewFragment fragment;
    public final int mode;

    public FragmentWebViewClient(WebViewFragment fragment, int mode) {
        super();
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mode == 0 && fragment.getView() != null) {
            fragment.setLoadingVisible(true);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mode == 0 && fragment.getView() != null) {
            fragment.setLoadingVisible(false);
        }
    }

    @Override
    public final boolean forwardShouldOverrideUrl(WebView view, String url) {
        switch (mode) {
            case 1:
                if (MailTo.isMailTo(url)) {
                    MailTo mailTo = MailTo.parse(url);
                    IntentLauncher.sendEmail(mailTo.getTo(), mailTo.getCc(), mailTo.getSubject(), mailTo.getBody(), null);
                    return true;
                }
                break;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // no app can open this link
                }
                return true;
            }
        }
        return super.forwardShouldOverrideUrl(view, url);
    }
}
