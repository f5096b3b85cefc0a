package ndrive;

import android.os.Bundle;

/**
 * Where the analytics events go: the logger a StateHolder publishes once its listener subscribed
 * (a placeholder until then).
 */
public interface StateValue {
    void logEvent(Bundle bundle);
}
