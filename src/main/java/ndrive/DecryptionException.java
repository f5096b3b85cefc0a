package ndrive;

/** A value could not be decrypted with the given key. */
public final class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }
}
