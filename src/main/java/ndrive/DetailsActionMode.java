package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * What the details screen's main button does with the place, from the route flow that opened the
 * screen: its small and big icons, and whether the favourite action is hidden (the place becomes
 * home or work instead). NAVIGATE and QUICK_ROUTE (ordinals 0 and 4) show the distance beside the
 * button.
 */
public enum DetailsActionMode {
    NAVIGATE(R.drawable.ic_lane_go_forward, R.drawable.ic_lane_go_forward, false),
    SET_ORIGIN(R.drawable.ic_gpslocation, R.drawable.ic_gpslocation, false),
    CHOOSE_DESTINATION(R.drawable.ic_lane_go_forward, R.drawable.ic_lane_go_forward, false),
    ADD_STOP(R.drawable.ic_lane_go_forward, R.drawable.ic_lane_go_forward, false),
    QUICK_ROUTE(R.drawable.ic_lane_go_forward, R.drawable.ic_lane_go_forward, false),
    SET_HOME(R.drawable.ic_home, R.drawable.ai_home, true),
    SET_WORK(R.drawable.ic_case, R.drawable.ai_case, true),
    NAVIGATE_HOME(R.drawable.ic_home, R.drawable.ai_home, true);

    public final int smallIconResId;
    public final int bigIconResId;
    public final boolean hidesFavourite;

    DetailsActionMode(int smallIconResId, int bigIconResId, boolean hidesFavourite) {
        this.smallIconResId = smallIconResId;
        this.bigIconResId = bigIconResId;
        this.hidesFavourite = hidesFavourite;
    }

    /** The button for a route flow's pick. */
    public static DetailsActionMode of(RouteType2 routeType) {
        switch (routeType) {
            case ORIGIN:
                return SET_ORIGIN;
            case CHOOSE_DESTINATION:
                return CHOOSE_DESTINATION;
            case CHOOSE_STOP:
                return ADD_STOP;
            case QUICK_ROUTE:
                return QUICK_ROUTE;
            case HOME:
                return SET_HOME;
            case WORK:
                return SET_WORK;
            case SET_NAVIGATE_HOME:
                return NAVIGATE_HOME;
            default:
                return NAVIGATE;
        }
    }
}
