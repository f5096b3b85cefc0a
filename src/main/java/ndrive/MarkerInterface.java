/*
 * Empty interface; implementing it only tags a type and adds no methods.
 */
package ndrive;

public interface MarkerInterface {
}
