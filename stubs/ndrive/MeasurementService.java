// Stand-in for Google Analytics for Firebase (measurement) service: its flags and app identity.
package ndrive;

public final class MeasurementService {
    public final Config config = new Config();
    public final Identity identity;

    public MeasurementService(String appId) {
        this.identity = new Identity(appId);
    }

    public final Identity identity() {
        return identity;
    }

    /** No flag service here: every flag is off. */
    public static final class Config {
        public final boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }

    public static final class Identity {
        public final String appId;

        public Identity(String appId) {
            this.appId = appId;
        }

        public final String appId() {
            return appId;
        }
    }
}
