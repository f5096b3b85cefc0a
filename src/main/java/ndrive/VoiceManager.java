package ndrive;

import android.content.Context;

import java.util.Locale;

/**
 * The voice prompts are spoken in: the selected voice from the preferences, opened through the
 * voice selector once the speech engines are up. With autoDownload a voice for the device
 * language is chosen from the available ones when none is selected.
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
    /** Lists the voices of the app and of each engine, and opens the chosen one (or the best). */
    public final VoiceSelector selector;

    public VoiceManager(Context host, VoicePreferences preferences, String defaultVoice, Plan engines, AssetStore assets, Object soundController, boolean autoDownload, VoiceSelector selector) {
        this.host = host;
        this.preferences = preferences;
        this.defaultVoice = defaultVoice;
        this.engines = engines;
        this.assets = assets;
        this.soundController = soundController;
        this.autoDownload = autoDownload;
        this.selector = selector;
    }

    /**
     * Once the boot set up the sound manager, the selector lists the voices again (no voice files
     * of the app's own are kept: none is served) and opens the selected one, or the best one.
     */
    public final void refresh() {
        if (!this.initialized) {
            return;
        }
        VoiceSelector selector = this.selector;
        selector.registered = true;
        new DispatchTask3(selector.voices == null ? new java.util.ArrayList() : null, 10, selector).invoke();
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
