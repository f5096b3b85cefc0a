/*
 * Holds one object identifier, built by nesting three ObjectId constructions around a base
 * identifier string.
 */
package ndrive;

public abstract class OidConstants {

    public static final ObjectId OID;

    static {
        OID = new ObjectId("1", new ObjectId("5", new ObjectId("1", new ObjectId("1.3.6.1.4.1.3029"))));
    }
}
