/*
 * Declares three warning levels: MUTE, WARNINGS and ALL.
 */
package ndrive;

public enum WarningLevel {
    MUTE,
    WARNINGS,
    ALL;
}
