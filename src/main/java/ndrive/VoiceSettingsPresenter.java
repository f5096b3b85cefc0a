package ndrive;

/** Presenter of the phone's voice screen; the graph hands it the voice repository. */
public final class VoiceSettingsPresenter extends ObservableFactory2 {
    public VoiceRepository repository;
}
