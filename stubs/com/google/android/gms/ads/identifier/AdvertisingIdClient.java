// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.ads.identifier;

import android.content.Context;


import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    // No advertising id service here.
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Advertising id service not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
