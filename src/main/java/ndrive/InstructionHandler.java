package ndrive;

/**
 * Hands route instructions to its announcer (SwitchFunction kind 27) and keeps the last one
 * announced.
 */
public final class InstructionHandler {
    public final Object announcer;
    public RouteInstruction lastAnnounced;

    public InstructionHandler(Object announcer) {
        this.announcer = announcer;
    }
}
