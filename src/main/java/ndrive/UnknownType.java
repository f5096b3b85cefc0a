/*
 * RouteType subtype whose shared UNKNOWN instance carries the value 0.
 */
package ndrive;

public final class UnknownType extends RouteType {

    public static final UnknownType UNKNOWN = new UnknownType(0);

    public UnknownType(int i) {
        super(i);
    }
}
