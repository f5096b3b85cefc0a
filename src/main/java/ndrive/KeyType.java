package ndrive;

/** Key material: a copy of the bytes it was created from. */
public final class KeyType {
    public final byte[] bytes;

    private KeyType(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyType create(byte[] bytes) {
        return new KeyType(bytes.clone());
    }
}
