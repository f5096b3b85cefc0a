// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.util;

import java.util.Locale;


public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag().toLowerCase(Locale.US);
    }
}
