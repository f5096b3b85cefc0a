package ndrive;

/** Where the phone's voice screen stores the chosen voice: the app's settings. */
public final class VoiceRepository {
    public final SettingsManager settings;

    public VoiceRepository(SettingsManager settings) {
        this.settings = settings;
    }
}
