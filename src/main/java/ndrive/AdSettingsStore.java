package ndrive;

/** The user's ad settings, kept as a subject so banners follow changes. */
public final class AdSettingsStore {
    public final Settings settings = new Settings();

    public static final class Settings {
        public final StateSubject enabledSubject = StateSubject.create(Boolean.FALSE, true);
    }
}
