package ndrive;

/**
 * The main activity's settings over the app's settings file: the width of the blank space a car
 * screen leaves (set from the launch intent), and whether the debug overlay text shows (the debug
 * settings' debug text switch), and the guidance voice the voice screen selects.
 */
public final class SettingsManagerImpl implements SettingsManager {
    /** A setting observed through its preference. */
    public static final class ObservableSetting {
        public final Preference observablePreference;

        public ObservableSetting(Preference observablePreference) {
            this.observablePreference = observablePreference;
        }
    }

    public final ConfigSource blankSpaceWidthSetting;
    public final ObservableSetting debugOverlaySetting;
    public final ConfigSource voice;

    public SettingsManagerImpl(AppSettings settings) {
        this.blankSpaceWidthSetting = settings.blankSpaceSize;
        this.debugOverlaySetting = new ObservableSetting(settings.debugSettings.debugText);
        this.voice = settings.soundGroup.voice;
    }

    /** The voice with this id becomes the guidance voice. */
    @Override
    public final void select(String key) {
        voice.set(key);
    }
}
