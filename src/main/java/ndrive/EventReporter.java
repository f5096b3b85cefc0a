package ndrive;

/**
 * AppSettings' event reporter, made with it. No caller reads a member of it by this name, so it
 * holds only its owner.
 */
public final class EventReporter {
    public final AppSettings owner;

    public EventReporter(AppSettings owner) {
        this.owner = owner;
    }
}
