package ndrive;

import java.security.GeneralSecurityException;

/**
 * Builds a key from its serialized form (type URL, key bytes, output prefix).
 */
public interface SerializedKeyParser {
    CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
