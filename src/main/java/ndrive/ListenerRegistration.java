package ndrive;

/**
 * One listener's registration: {@code active} holds its entry while started and is null while stopped.
 */
public final class ListenerRegistration {
    public final RegistrationEntry entry;
    public RegistrationEntry active;

    public ListenerRegistration(RegistrationEntry entry) {
        this.entry = entry;
    }

    public void start() {
        this.active = this.entry;
    }

    public static void stop(ListenerRegistration registration) {
        registration.active = null;
    }
}
