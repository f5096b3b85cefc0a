package ndrive;

import kotlin.Unit;

/**
 * The licensing library as the licence manager waits for it: ready once the first licence check
 * has run (LicenseCheckTask puts its state on the holder's stateSubject), whatever it answered.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LicensingLibrary {
    public final StateSubject stateSubject;

    public LicensingLibrary(StateSubject stateSubject) {
        this.stateSubject = stateSubject;
    }

    /** A single of Unit, emitted as soon as the library has been initialised. */
    public final SingleTask ready() {
        return new SingleTask(stateSubject.map(state -> Unit.INSTANCE));
    }
}
