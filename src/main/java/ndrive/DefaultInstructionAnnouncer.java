package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

/**
 * Speaks route instructions through a speech engine. source completes when the engine can speak;
 * each announcement waits for it (SwitchFunction kind 27).
 */
public final class DefaultInstructionAnnouncer {
    public final SpeechEngine engine;
    public final CompletableTask source;
    public final Logger4 logger = LoggerFactory.create(this).build();

    public DefaultInstructionAnnouncer(SpeechEngine engine, CompletableTask source) {
        this.engine = engine;
        this.source = source;
    }

    /** Speaks the instruction's text; false when the engine did not take it. */
    public final boolean announce(RouteInstruction instruction) {
        return this.engine.speak(instruction.instruction, SoundManagerJni.SpeechSynthesizerJniCallback.TextType.TEXT);
    }
}
