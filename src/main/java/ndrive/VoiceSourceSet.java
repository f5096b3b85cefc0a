package ndrive;

import java.util.ArrayList;

/**
 * The speech engines the voices can come from: every engine (whose voices the selector lists), the
 * two that open system voices (primary: the platform text-to-speech, secondary: the voice files'
 * synthesizer), the one in use, and the sound manager that opens the voice once its engine took it.
 */
public final class VoiceSourceSet {
    public final ArrayList engines;
    public final SpeechEngine primarySource;
    public final SpeechEngine secondarySource;
    public SpeechEngine activeSource;
    /** The SoundController the system voice is opened through. */
    public final Object engine;

    public VoiceSourceSet(ArrayList engines, SpeechEngine primarySource, SpeechEngine secondarySource, Object engine) {
        this.engines = engines;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.engine = engine;
    }
}
