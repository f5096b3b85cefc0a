package ndrive;

/** A guidance card's view: the next text, the card's details, the maneuver. */
public interface GuidanceView {
    void showText(String text);

    void showDetails(CardRawInfo details);

    void showManeuver(ManeuverInfo maneuver);
}
