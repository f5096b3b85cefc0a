package ndrive;

import java.security.GeneralSecurityException;

/**
 * Serialization of AES-GCM keys and parameters.
 */
public final class AesGcmSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final ImmutableBytes TYPE_URL_BYTES = ImmutableBytes.fromAscii(TYPE_URL);

    private AesGcmSerialization() {
    }

    /** The variant of an output prefix type: 2 TINK, 3 (LEGACY) and 5 (CRUNCHY) both CRUNCHY, 4 NO_PREFIX. */
    public static KeyVariant toVariant(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return KeyVariant.TINK;
            case 3:
            case 5:
                return KeyVariant.CRUNCHY;
            case 4:
                return KeyVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
