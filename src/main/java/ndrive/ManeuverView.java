package ndrive;

/**
 * A next-maneuver screen (phone or car), fed by its ManeuverViewModel: the maneuver, its signposts
 * and the distance to it, as text.
 */
public interface ManeuverView {
    void showManeuver(Maneuver maneuver);

    void showSignposts(ManeuverInfo info);

    void showDistance(String distance);
}
