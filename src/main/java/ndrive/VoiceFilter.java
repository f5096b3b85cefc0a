package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import java.util.ArrayList;

/** The sound manager's voices (an array of Voice) to their locale tags, e.g. "fr-FR". */
public final class VoiceFilter implements Reducer {
    public static final VoiceFilter INSTANCE = new VoiceFilter();

    @Override
    public final Object apply(Object value) {
        SoundManagerJni.Voice[] voices = (SoundManagerJni.Voice[]) value;
        ArrayList tags = new ArrayList(voices.length);
        for (SoundManagerJni.Voice voice : voices) {
            tags.add(voice.locale.replace('_', '-'));
        }
        return tags;
    }
}
