/*
 * Five fixed hash names as singleton constants; with the constructor private, no other instances
 * exist, so identity comparison works.
 */
package ndrive;

/**
 * Hash functions an HMAC key can use.
 */
public final class HmacHashType {
    public static final HmacHashType SHA1 = new HmacHashType("SHA1");
    public static final HmacHashType SHA224 = new HmacHashType("SHA224");
    public static final HmacHashType SHA256 = new HmacHashType("SHA256");
    public static final HmacHashType SHA384 = new HmacHashType("SHA384");
    public static final HmacHashType SHA512 = new HmacHashType("SHA512");

    public final String name;

    private HmacHashType(String name) {
        this.name = name;
    }

    /**
     * Gives the bare stored name, so SHA256 prints as "SHA256".
     */
    @Override
    public String toString() {
        return name;
    }
}
