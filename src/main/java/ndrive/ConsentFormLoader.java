package ndrive;

import android.net.Uri;

/**
 * Handles the consent form page's "consent://" messages. This build shows no consent form (no ad
 * consent is collected), so a message that asks to show or finish the form ends the pending load
 * as a failure rather than leaving its listener waiting.
 */
public final class ConsentFormLoader {
    public final Object formHolder;

    public ConsentFormLoader(ConsentFormHolder formHolder) {
        this.formHolder = formHolder;
    }

    public void handleConsentUrl(String url) {
        String action = Uri.parse(url).getQueryParameter("action");
        ConsentLoadListener listener = (ConsentLoadListener) ((ConsentFormHolder) formHolder).pendingLoadListener.getAndSet(null);
        if (listener != null) {
            listener.onLoadFailure(new ConsentLoadError("Consent form not available: " + action).toFormError());
        }
    }
}
