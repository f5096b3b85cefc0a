// Stand-in for the ads SDK's flag registry: initialize does nothing (no configuration to load);
// every flag keeps its default, so background loading and the shield stay off.
package ndrive;

import android.content.Context;

public final class AdFlags {
    public static final AdFlag BACKGROUND_LOAD = new AdFlag("background_load", Boolean.FALSE);
    public static final AdFlag SHIELD_ENABLED = new AdFlag("shield_enabled", Boolean.FALSE);
    public static final AdFlag SIGNAL_TIMEOUT = new AdFlag("signal_timeout", Long.valueOf(0L));

    private AdFlags() {
    }

    public static void initialize(Context context) {
    }
}
