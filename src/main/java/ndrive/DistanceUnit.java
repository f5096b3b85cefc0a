/*
 * Lists the three distance unit choices: automatic, metric and miles.
 */
package ndrive;

public enum DistanceUnit {
    AUTOMATIC,
    METRIC,
    MILES
}
