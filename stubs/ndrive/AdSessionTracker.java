// Stand-in for the Google Mobile Ads SDK's tracker of an app's ad session (no ads here): whether it
// runs, the time of the last ad request and the number of requests in the session (-1: a new
// session).
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public final class AdSessionTracker {
    public final String appId;
    public final AdPreferences preferences;
    public boolean running;
    public long lastRequestTime;
    public int sessionValue;

    public AdSessionTracker(String appId, AdPreferences preferences) {
        this.appId = appId;
        this.preferences = preferences;
        this.sessionValue = preferences.getSavedSessionValue();
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    /** Takes the session value saved last. */
    public void refresh() {
        sessionValue = preferences.getSavedSessionValue();
    }

    public void onAdRequest(zzl request, long time) {
        lastRequestTime = time;
        sessionValue = sessionValue < 0 ? 1 : sessionValue + 1;
    }
}
