/*
 * Routes ad lifecycle callbacks by the kind tag set at construction. Kind 0 treats target as a
 * banner view and moves its load state, kind 1 sends a failure message to an error reporter held
 * in payload, and kind 2 passes events on to a mediation listener held in payload. Because target
 * and payload are untyped and cast inside each callback, whoever builds an instance must pair each
 * kind with the matching object types or a ClassCastException follows at event time. Events with
 * no case for the current kind return without effect.
 */
package ndrive;

import android.os.RemoteException;
import android.view.View;

import java.util.Objects;

public final class AdEventForwarder extends AdCallback {

    /**
     * Chooses the branch in every callback: 0 for a banner view, 1 for an error reporter, 2 for a
     * mediation listener.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdEventForwarder(Object obj, int kind, Object payload) {
        this.kind = kind;
        this.target = obj;
        this.payload = payload;
    }

    private void reset() {
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0:
                AdBannerView view = (AdBannerView) this.target;
                Logger4 log = view.getLog();
                Objects.toString((View) this.payload);
                log.getClass();
                return;
            case 2:
                MediationListener mediationListener = (MediationListener) this.payload;
                // A null listener ends in a NullPointerException from throw null, before the
                // thread check or any logging runs.
                if (mediationListener == null) {
                    throw null;
                }
                ActionBarController.assertMainThread("#008 Must be called on the main UI thread.");
                AdsLogger.debug("Adapter called onAdClosed.");
                try {
                    ((AdListenerInterface) mediationListener.target).onAdShown();
                    return;
                } catch (RemoteException e) {
                    // A failed remote call is logged and swallowed, so the callback still returns
                    // normally.
                    AdsLogger.warnWithCallerLine("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(AdErrorInfo adError) {
        switch (this.kind) {
            case 0:
                AdBannerView view = (AdBannerView) this.target;
                Logger4 log = view.getLog();
                Objects.toString((View) this.payload);
                log.getClass();
                // A failure moves the banner's load state to ERROR, while onAdOpened moves it to
                // COMPLETED.
                view.loadState.setState(LoadStatus.ERROR);
                return;
            case 1:
                // The message is derived from the error first and then reported together with the
                // string held in target.
                String adErrorToMessage = AdErrorReporter.toMessage(adError);
                ((AdErrorReporter) this.payload).reportFailure(adErrorToMessage, (String) this.target);
                return;
            default:
                ((MediationListener) this.payload).onAdFailed(adError);
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 2:
                ((MediationListener) this.payload).onAdClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 0:
                AdBannerView view = (AdBannerView) this.target;
                Logger4 log = view.getLog();
                Objects.toString((View) this.payload);
                log.getClass();
                view.loadState.setState(LoadStatus.COMPLETED);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                AdBannerView view = (AdBannerView) this.target;
                Logger4 log = view.getLog();
                Objects.toString((View) this.payload);
                log.getClass();
                return;
            case 2:
                ((MediationListener) this.payload).onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 2:
                ((MediationListener) this.payload).onAdClicked();
                return;
            default:
                return;
        }
    }

    /**
     * Fixes kind 1, the only kind whose target is a String and whose payload is the reporter.
     */
    public AdEventForwarder(AdErrorReporter adErrorReporter, String str) {
        this.kind = 1;
        this.payload = adErrorReporter;
        this.target = str;
    }
}
