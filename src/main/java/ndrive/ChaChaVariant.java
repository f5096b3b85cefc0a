/*
 * Three fixed instances stand for the variants; because the constructor is private, no others can
 * exist, so code can compare them by reference.
 */
package ndrive;

/**
 * Output prefix variants of the XChaCha20-Poly1305 parameters.
 */
public final class ChaChaVariant {
    public static final ChaChaVariant TINK = new ChaChaVariant("TINK");
    public static final ChaChaVariant CRUNCHY = new ChaChaVariant("CRUNCHY");
    public static final ChaChaVariant NO_PREFIX = new ChaChaVariant("NO_PREFIX");

    public final String name;

    private ChaChaVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
