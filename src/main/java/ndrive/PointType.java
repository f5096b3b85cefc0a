/*
 * Two-valued enum that separates the same-point case from the generic one.
 */
package ndrive;

public enum PointType {
    SAME_POINT,
    GENERIC
}
