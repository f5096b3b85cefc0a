/*
 * Abstract class with no members, usable only as a common supertype.
 */
package ndrive;

public abstract class BaseMarker {}
