// Stand-in for Google Play services' app set features: the app set id feature (ThemeUtils holds it).
package ndrive;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {
    public static final Feature APP_SET_ID = ThemeUtils.APP_SET_ID_FEATURE;

    private AppSetFeatures() {
    }
}
