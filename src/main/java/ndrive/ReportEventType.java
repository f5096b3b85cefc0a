/*
 * Each constant pairs the code sent to the report server with the drawable and string resource ids
 * for its icon and title. The enum holds no state beyond these three final values, set once per
 * constant.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * The kinds of event a driver can report, in the order the report list shows them. code is what
 * the report server is sent; MAXIMUM_SPEED also carries the chosen speed.
 */
public enum ReportEventType {
    /**
     * Declaration order is the order values() returns, so moving a constant moves it in any list
     * built from values(). Each code is spelled like its constant's name, but only code is the
     * value sent, so renaming a constant leaves the sent code unchanged.
     */
    ACCIDENT("ACCIDENT", R.drawable.ic_report_event_accident, R.string.report_event_accident_lbl),
    BROKEN_DOWN_VEHICLE("BROKEN_DOWN_VEHICLE", R.drawable.ic_report_event_broken_down_vehicle, R.string.report_event_broken_down_vehicle_lbl),
    TRAFFIC_CONGESTION("TRAFFIC_CONGESTION", R.drawable.ic_report_event_traffic_congestion, R.string.report_event_traffic_congestion_lbl),
    ROADWORKS("ROADWORKS", R.drawable.ic_report_event_roadworks, R.string.report_event_roadworks_lbl),
    SLIPPERY_ROAD("SLIPPERY_ROAD", R.drawable.ic_report_event_slippery_road, R.string.report_event_slippery_road_lbl),
    OIL_ON_THE_ROAD("OIL_ON_THE_ROAD", R.drawable.ic_report_event_oil_on_the_road, R.string.report_event_oil_on_the_road_lbl),
    ICE_ON_THE_ROAD("ICE_ON_THE_ROAD", R.drawable.ic_report_event_ice_on_the_road, R.string.report_event_ice_on_the_road_lbl),
    ANIMALS_ON_THE_ROAD("ANIMALS_ON_THE_ROAD", R.drawable.ic_report_event_animals_on_the_road, R.string.report_event_animals_on_the_road_lbl),
    PEOPLE_ON_THE_ROAD("PEOPLE_ON_THE_ROAD", R.drawable.ic_report_event_people_on_the_road, R.string.report_event_people_on_the_road_lbl),
    SPILLAGE_ON_THE_ROAD("SPILLAGE_ON_THE_ROAD", R.drawable.ic_report_event_spillage_on_the_road, R.string.report_event_spillage_on_the_road_lbl),
    MAXIMUM_SPEED("MAXIMUM_SPEED", R.drawable.ic_report_event_maximum_speed, R.string.report_event_maximum_speed_lbl);

    public final String code;
    public final int iconRes;
    public final int titleRes;

    /**
     * Enum constructors are implicitly private, so no other code can make a type with other
     * values.
     */
    ReportEventType(String code, int iconRes, int titleRes) {
        this.code = code;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
