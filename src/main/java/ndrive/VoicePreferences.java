package ndrive;

/**
 * The voice the guidance speaks with (its id), kept in a preference; "" when none was chosen. It
 * is the settings' voice (AppSettings.soundGroup.voice), which the voice screens set.
 */
public final class VoicePreferences {
    public final ConfigSource voice;

    public VoicePreferences(ConfigSource voice) {
        this.voice = voice;
    }

    public final String selectedVoice() {
        return (String) voice.get();
    }

    public final void setSelectedVoice(String id) {
        voice.set(id);
    }

    public final String getSavedVoice() {
        return selectedVoice();
    }

    public final void saveVoice(String id) {
        setSelectedVoice(id);
    }

    /** The chosen voice now and each time it changes. */
    public final Stream changes() {
        return Stream.wrap(voice.changes());
    }
}
