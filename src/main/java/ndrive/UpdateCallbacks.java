package ndrive;

import java.util.List;

/** A store screen that lists product updates (the car updates screen, the phone product lists). */
public interface UpdateCallbacks {
    /** The updates found (ProductOffer); a screen that lists them from its presenter needs none. */
    default void onUpdatesReceived(List updates) {
    }

    /** Where the callbacks of the screen run. */
    default Scheduler getCallbackScheduler() {
        return MainThreadScheduler.INSTANCE;
    }
}
