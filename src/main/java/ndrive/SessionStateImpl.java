package ndrive;

/** Whether the EULA is approved, kept in the app's settings (false until approved). */
public final class SessionStateImpl implements SessionState {
    public final ConfigSource eulaApproved;

    public SessionStateImpl(ConfigSource eulaApproved) {
        this.eulaApproved = eulaApproved;
    }
}
