package ndrive;

/** A player's session: the profile it plays under (UpdateTask kind 0 reads its download queue). */
public final class PlayerSession {
    public ProfileSession profile;
}
