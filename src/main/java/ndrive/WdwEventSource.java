package ndrive;

/**
 * The wrong-way warning setting as the startup's wrong-way step reads it (events: whether warnings
 * are on) and the latest wrong-way state the monitor works out (state).
 */
public final class WdwEventSource {
    public final StateSubject events = new StateSubject();
    public final StateSubject state = StateSubject.create(NoDestination.INSTANCE, true);
}
