/*
 * PoiAdapter subclass that adds nothing and takes all its behavior from the base class.
 */
package ndrive;

public final class EmptyPoiAdapter
extends PoiAdapter {
}
