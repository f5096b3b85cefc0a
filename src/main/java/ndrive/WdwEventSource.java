package ndrive;

/**
 * The wrong-way driver events the app receives: each event as it arrives (events) and the latest
 * wrong-way state (state).
 */
public final class WdwEventSource {
    public final StateSubject events = new StateSubject();
    public final StateSubject state = StateSubject.create(NoDestination.INSTANCE, true);
}
