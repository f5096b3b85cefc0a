package ndrive;

/** The map colour theme setting; the map style maps the ordinals 0, 1, 2 to automatic, night, day. */
public enum MapTheme {
    AUTOMATIC, NIGHT, DAY
}
