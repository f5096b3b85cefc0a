package ndrive;

/**
 * kind 6: once every speech engine is initialised, tells the voices the sound manager offers and
 * opens the selected voice.
 */
public final class VoiceTask implements ValueCallback4 {
    public final VoiceManager manager;
    public final int kind;

    public VoiceTask(VoiceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.Voice[] voices = com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.getAvailableVoices();
        if (voices != null) {
            this.manager.downloads.available.onNext(voices);
        }
        // Each engine tells its voices from now on.
        this.manager.selector.ready = true;
        this.manager.refresh();
    }
}
