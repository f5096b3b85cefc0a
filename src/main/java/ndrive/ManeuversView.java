package ndrive;

/** A screen showing the next maneuver of the active route: its distance, the maneuver, its signpost. */
public interface ManeuversView {
    void setDistance(String distance);

    void onManeuverChanged(Maneuver maneuver);

    void onManeuverInfoChanged(ManeuverInfo maneuverInfo);
}
