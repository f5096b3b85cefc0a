package ndrive;

/** How exactly a seek lands; DEFAULT is the player's default. */
public final class SeekSettings {
    public static final SeekSettings DEFAULT = new SeekSettings();
}
