package ndrive;

/**
 * Feet or yards: feet when the open voice speaks feet (the sound manager is asked). changes emits
 * each time the selected voice (storage) changes, so the question is asked again.
 */
public final class UnitSettingsImpl extends ToggleController implements UnitSettings {
    public final VoicePreferences storage;
    public final Observable2 changes;

    public UnitSettingsImpl(SoundController soundController, VoicePreferences storage) {
        super(soundController);
        this.storage = storage;
        this.changes = Observable2.wrap(storage.voice.changes());
    }
}
