/*
 * Reads the voices reported by the native sound manager and turns each into a VoiceInfo holding
 * its language and a Locale. The Locale is parsed after underscores become hyphens, so "en_US"
 * becomes the tag "en-US". If the native call returns null, MainThreadScheduler.EMPTY is returned
 * in place of a list.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import java.util.ArrayList;
import java.util.Locale;

public final class VoiceListProvider extends Lambda implements ZeroArgFunction {
    /**
     * A shared zero-arity instance; invoke() runs the native query again on every call.
     */
    public static final VoiceListProvider INSTANCE = new VoiceListProvider(0);

    public VoiceListProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        SoundManagerJni.Voice[] availableVoices = SoundManagerJni.getAvailableVoices();
        if (availableVoices != null) {
            ArrayList arrayList = new ArrayList(availableVoices.length);
            for (SoundManagerJni.Voice voice : availableVoices) {
                arrayList.add(new VoiceInfo(voice.language, Locale.forLanguageTag(voice.locale.replace('_', '-'))));
            }
            return arrayList;
        }
        return MainThreadScheduler.EMPTY;
    }
}
