package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/** The voice the guidance speaks with (its id), kept in a preference; "" when none was chosen. */
public final class VoicePreferences {
    public final ConfigSource voice;

    public VoicePreferences(PreferencesBuilder prefs) {
        this.voice = new ConfigSource(prefs.stringPreference("sound.selected_voice", ""));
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
