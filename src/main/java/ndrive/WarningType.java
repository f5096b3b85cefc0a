package ndrive;

/**
 * The traffic trial warning to show; callers switch on the ordinal: 0 none, 1 the product is not
 * installed, 2 trial info, 3 last trial week, 4 trial expired.
 */
public enum WarningType {
    NONE,
    NOT_INSTALLED,
    INFO,
    LAST_WEEK,
    EXPIRED
}
