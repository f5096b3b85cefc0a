package ndrive;

import java.security.GeneralSecurityException;

/**
 * Writes a key type's parameters as a key template.
 */
public interface ParametersSerializer {
    SerializedParameters serializeParameters(CryptoParameters parameters) throws GeneralSecurityException;
}
