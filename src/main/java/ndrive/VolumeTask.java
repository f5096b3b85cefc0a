package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Sets the speech volume (0 to 1) of the synthesizer's voice engine, if it has one yet. */
public final class VolumeTask extends Lambda implements ZeroArgFunction {
    public final NuanceSynthesizer synthesizer;
    public final float volume;

    public VolumeTask(NuanceSynthesizer synthesizer, float volume, int arity) {
        super(arity);
        this.synthesizer = synthesizer;
        this.volume = volume;
    }

    @Override
    public final Object invoke() {
        if (this.synthesizer.vocalizer != null) {
            this.synthesizer.vocalizer.setVolume(this.volume);
        }
        return Unit.INSTANCE;
    }
}
