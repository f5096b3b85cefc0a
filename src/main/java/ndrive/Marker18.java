/*
 * Empty interface that declares no members.
 */
package ndrive;

public interface Marker18 {}
