package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

/** A call of the native sound manager with a path. Kind 1: opens the recorded voice at the path (Boolean). */
public final class EngineTask implements ZeroArgFunction {
    public final String path;
    public final int kind;

    public EngineTask(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            default:
                return Boolean.valueOf(SoundManagerJni.openVoice(this.path));
        }
    }
}
