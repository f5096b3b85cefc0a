// Stand-in for the crypto library's AES-CTR-HMAC AEAD key serialization helpers: toVariant(prefix) the key variant of an
// output prefix type, toHashType(hash) the HMAC hash of a hash number (numbered as TypedFactory writes them).
package ndrive;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    public static KeyVariant toVariant(int outputPrefixType) throws GeneralSecurityException {
        return AesGcmSivSerialization.toVariant(outputPrefixType);
    }

    public static HmacHashType toHashType(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 3:
                return HmacHashType.SHA1;
            case 7:
                return HmacHashType.SHA224;
            case 5:
                return HmacHashType.SHA256;
            case 4:
                return HmacHashType.SHA384;
            case 6:
                return HmacHashType.SHA512;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}
