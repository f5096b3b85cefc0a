package ndrive;

import java.util.Locale;

/** Locales from their names. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The locale named "en_US" or "en-US" (a language alone is a locale too); null for no name. */
    public static Locale toLocale(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return Locale.forLanguageTag(name.replace('_', '-'));
    }
}
