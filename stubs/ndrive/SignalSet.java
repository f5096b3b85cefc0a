// Stand-in for the Google Mobile Ads SDK's set of signal listeners.
package ndrive;

import java.util.Set;

public final class SignalSet {
    public final Set listeners;

    public SignalSet(Set listeners) {
        this.listeners = listeners;
    }
}
