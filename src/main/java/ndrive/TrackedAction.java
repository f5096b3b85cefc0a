package ndrive;

/** A map screen control whose use is reported to analytics; label is the event's action. */
public enum TrackedAction {
    COMPASS("Compass");

    public final String label;

    TrackedAction(String label) {
        this.label = label;
    }
}
