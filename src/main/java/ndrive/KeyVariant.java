/*
 * Four shared instances are the only variants, since the constructor is private. equals is not
 * overridden, so variants compare by identity, and toString gives the name.
 */
package ndrive;

/**
 * Output prefix variants of the HMAC, AES-GCM and AES-GCM-SIV parameters.
 */
public final class KeyVariant {
    public static final KeyVariant TINK = new KeyVariant("TINK");
    public static final KeyVariant CRUNCHY = new KeyVariant("CRUNCHY");
    public static final KeyVariant LEGACY = new KeyVariant("LEGACY");
    public static final KeyVariant NO_PREFIX = new KeyVariant("NO_PREFIX");

    public final String name;

    private KeyVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
