// Stand-in for the ads SDK's wrapper of an ad's impression listeners (ads are not served here):
// it holds the listeners; no ad is shown, so none is ever told of an impression.
package ndrive;

import java.util.Set;

public final class ImpressionListenerWrapper {
    public final Set listeners;

    public ImpressionListenerWrapper(Set listeners) {
        this.listeners = listeners;
    }
}
