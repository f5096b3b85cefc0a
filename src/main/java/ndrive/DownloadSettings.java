package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Download settings: the size in bytes above which a download over mobile data first asks the
 * user (downloads.mobile_data_limit, 50 MB unless stored otherwise).
 */
public final class DownloadSettings {
    public final PreferenceEntry mobileDataLimit;

    public DownloadSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("persistent", Context.MODE_PRIVATE);
        this.mobileDataLimit = new PreferenceEntry(new PreferenceChangeListeners(), preferences, "downloads.mobile_data_limit", 50_000_000L);
    }

    public final long getWarningThreshold() {
        return mobileDataLimit.get();
    }
}
