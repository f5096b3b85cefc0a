/*
 * Holds static registrations for Tink's XChaCha20Poly1305 key type, each created once at class
 * initialization. Two of them carry the encoded type URL. A helper maps an int output-prefix code
 * to a PrefixType.
 */
package ndrive;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Registry {
    public static final PrimitiveRegistration aeadKeyManager;
    public static final KeyManagerWrapper keyManager;
    public static final FragmentRegistration keyTemplate;
    public static final KeyTypeRegistration rawKeyManager;

    static {
        TypeUrlBytes typeUrl = TypeUrlEncoder.encode("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        aeadKeyManager = new PrimitiveRegistration(XChaChaAeadType.class, AeadKeyManagerFunction.INSTANCE);
        keyTemplate = new FragmentRegistration(typeUrl, KeyTemplateFunction.INSTANCE);
        rawKeyManager = new KeyTypeRegistration(XChaChaRawKey.class);
        keyManager = new KeyManagerWrapper(typeUrl, KeyManagerFunction.INSTANCE);
    }

    public static PrefixType toOutputPrefixType(int i) throws GeneralSecurityException {
        // The code is first turned into an ordinal. 1 gives LEGACY_TINK, 2 or 4 give
        // LEGACY_CRUNCHY and 3 gives LEGACY_NO_PREFIX; anything else throws with the value's name
        // in the message.
        int u = EnumUtil.ordinal(i);
        if (u != 1) {
            if (u != 2) {
                if (u == 3) {
                    return PrefixType.LEGACY_NO_PREFIX;
                }
                if (u != 4) {
                    throw new GeneralSecurityException(FragmentUtils.concatInt(DbUtil.nameOf(i), "Unable to parse OutputPrefixType: "));
                }
            }
            return PrefixType.LEGACY_CRUNCHY;
        }
        return PrefixType.LEGACY_TINK;
    }
}
