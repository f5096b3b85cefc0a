// Stand-in for Google Analytics for Firebase's (measurement) part of the app's service: the service
// it belongs to and the session whose stored settings it reads.
package ndrive;

import android.os.Bundle;

public final class MeasurementScope {
    public final Object appService;
    public final Session session = new Session();

    public MeasurementScope(Object appService) {
        this.appService = appService;
    }

    public Session getSession() {
        return session;
    }

    public static final class Session {
        public final Settings settings = new Settings();
    }

    /** The bundle stored last, or null. */
    public static final class Settings {
        public Bundle stored;

        public Bundle read() {
            return stored;
        }
    }
}
