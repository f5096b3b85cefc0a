package ndrive;

import java.security.GeneralSecurityException;

/**
 * Reads a key type's parameters back from a key template.
 */
public interface ParametersParser {
    CryptoParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException;
}
