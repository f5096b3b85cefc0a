package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * What a place picked from search or favourites is used for in the route flow.
 */
/* The order counts: screens switch on the ordinal (5-6 home, 7-8 work). */
public enum RouteType2 {
    ORIGIN(R.drawable.ic_my_location),
    DESTINATION(R.drawable.ic_maneuver_forward),
    CHOOSE_DESTINATION(R.drawable.ic_maneuver_forward),
    CHOOSE_STOP(R.drawable.ic_feedback_correct),
    QUICK_ROUTE(R.drawable.ic_maneuver_forward),
    HOME(R.drawable.ic_home),
    SET_NAVIGATE_HOME(R.drawable.ic_home),
    WORK(R.drawable.ic_case),
    SET_NAVIGATE_WORK(R.drawable.ic_case);

    /** The icon of the button that uses a picked place this way (navigate, choose, set home...). */
    public final int iconRes;

    RouteType2(int iconRes) {
        this.iconRes = iconRes;
    }
}
