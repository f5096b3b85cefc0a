package ndrive;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the app's resources are in. locale holds its tag (as Locale.toString gives it) and
 * changes with the configuration.
 */
public final class ConfigManager {
    public final Context context;
    public final StateSubject locale;

    public ConfigManager(Context context) {
        this.context = context;
        this.locale = StateSubject.create(getLocale().toString(), true);
    }

    public final Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Called by Application on every configuration change; a new locale reaches the observers. */
    public final void onConfigurationChanged() {
        String tag = getLocale().toString();
        if (!tag.equals(locale.getValue())) {
            locale.onNext(tag);
        }
    }
}
