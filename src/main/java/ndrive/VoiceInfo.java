package ndrive;

import java.util.Locale;

/** One voice of the native sound manager: its language name and its locale. */
public final class VoiceInfo {
    public final String language;
    public final Locale locale;

    public VoiceInfo(String language, Locale locale) {
        this.language = language;
        this.locale = locale;
    }
}
