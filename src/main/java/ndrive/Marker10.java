/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package ndrive;

public interface Marker10 {
}
