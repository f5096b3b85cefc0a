package ndrive;

import android.content.Context;
import android.text.TextUtils;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import java.util.Locale;

/**
 * The voice prompts are spoken in: the selected voice (a locale tag, e.g. "fr-FR") from the
 * preferences, opened in the native sound manager once the speech engines are up. With
 * autoDownload a voice for the device language is chosen from the available ones when none is
 * selected.
 */
public final class VoiceManager {
    /** The voices the sound manager offers (a list of locale tags), once known. */
    public static final class Downloads {
        public final StateSubject available = StateSubject.create();
    }

    public final Context host;
    public final VoicePreferences preferences;
    /** Selected at boot when no voice is. */
    public final String defaultVoice;
    public final Plan engines;
    public final AssetStore assets;
    public final Object soundController;
    public final boolean autoDownload;
    public final Downloads downloads = new Downloads();
    /** One value each time the voices change. */
    public final StateSubject voiceUpdates = StateSubject.create();
    public boolean initialized;

    public VoiceManager(Context host, VoicePreferences preferences, String defaultVoice, Plan engines, AssetStore assets, Object soundController, boolean autoDownload) {
        this.host = host;
        this.preferences = preferences;
        this.defaultVoice = defaultVoice;
        this.engines = engines;
        this.assets = assets;
        this.soundController = soundController;
        this.autoDownload = autoDownload;
    }

    /** Opens the selected voice in the sound manager; nothing before the boot initialised it. */
    public final void refresh() {
        if (!this.initialized) {
            return;
        }
        String voice = (String) this.preferences.selectedVoice();
        SoundManagerJni.closeSystemVoice();
        if (!TextUtils.isEmpty(voice)) {
            SoundManagerJni.openSystemVoiceWithLocale(voice);
        }
    }

    /** The available voice for the device language, or "" when there is none. */
    public final String voiceForDevice(java.util.List voices) {
        String language = Locale.getDefault().getLanguage();
        for (Object voice : voices) {
            String tag = (String) voice;
            if (tag.startsWith(language)) {
                return tag;
            }
        }
        return "";
    }
}
