package ndrive;

/**
 * The navigation monitor's latest state, one subject per value (speed in m/s, heading, accuracy,
 * distance, online, active, mode, point, altitude, label); each keeps its last value for new
 * subscribers. Fed from the monitor's state updates.
 */
public final class StateSubjects {
    public final StateSubject speedSubject = StateSubject.create();
    public final StateSubject headingSubject = StateSubject.create();
    public final StateSubject accuracySubject = StateSubject.create();
    public final StateSubject distanceSubject = StateSubject.create();
    public final StateSubject onlineSubject = StateSubject.create();
    public final StateSubject activeSubject = StateSubject.create();
    public final StateSubject modeSubject = StateSubject.create();
    public final StateSubject pointSubject = StateSubject.create();
    public final StateSubject altitudeSubject = StateSubject.create();
    public final StateSubject labelSubject = StateSubject.create();
}
