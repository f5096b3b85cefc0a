package ndrive;

/**
 * Entries of a DividerDecoration's map: NONE draws no divider after that row, DEFAULT draws the
 * decoration's own divider.
 */
public enum DividerStyle {
    NONE,
    DEFAULT
}
