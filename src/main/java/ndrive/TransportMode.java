package ndrive;

/**
 * How the user travels, chosen from the route options: DEFAULT when nothing is set.
 */
public enum TransportMode {
    DEFAULT,
    CAR,
    PEDESTRIAN
}
