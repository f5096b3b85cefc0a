package ndrive;

import android.text.TextUtils;

import kotlin.jvm.functions.Function1;

/**
 * The voice manager's stream steps wired at boot; kind picks which: 1 the available voices to
 * the one for the device language ("" when none), 2 selects that voice when none is selected,
 * 3, 4 and 5 open the selected voice again (after a choice, a change of the setting, a change
 * of the voices).
 */
public final class VoiceAction implements Invoker, Function1 {
    public final VoiceManager manager;
    public final int kind;

    public VoiceAction(VoiceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        VoiceManager manager = this.manager;
        switch (this.kind) {
            case 1:
                return manager.voiceForDevice((java.util.List) value);
            case 2:
                if (TextUtils.isEmpty((CharSequence) manager.preferences.selectedVoice())) {
                    manager.preferences.setSelectedVoice((String) value);
                }
                return value;
            default:
                manager.refresh();
                return null;
        }
    }
}
