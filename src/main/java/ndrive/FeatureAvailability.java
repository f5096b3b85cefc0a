package ndrive;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;

import java.util.Locale;

/**
 * Whether the wrong-way warnings cover where the device is: its country (from the mobile network,
 * else the SIM, else the locale) must be one of the countries the app lists as covered.
 */
public final class FeatureAvailability {
    public final Context context;

    public FeatureAvailability(Context context) {
        this.context = context;
    }

    public final boolean isAvailable() {
        String country = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            country = telephony.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = telephony.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        String name = new Locale("", country.toUpperCase(Locale.ENGLISH)).getDisplayCountry(Locale.ENGLISH);
        for (String covered : context.getString(R.string.wrong_way_feature_available_countries_list).split(",")) {
            if (covered.trim().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
