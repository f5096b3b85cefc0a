package ndrive;

/**
 * Has no members. Types implement it only as a marker.
 */
public interface MarkerInterface5 {}
