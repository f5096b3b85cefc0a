/*
 * Turns a parsed key message into a key object, using the index given at construction to choose
 * which message type to expect and what to build. Most branches copy byte fields out with
 * toByteArray and pair them with a version, a tag or a type code. Cases 6 and 7 always end in an
 * exception, and any index other than 0–9 builds an HMAC engine. Every exception, a
 * ClassCastException from a mismatched message included, leaves parseKey through sneakyThrow
 * unchanged.
 */
package ndrive;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class KeyParser {
    /**
     * Values 0 to 9 select a fixed message type and result; any other value, negative ones
     * included, takes the default HMAC branch.
     */
    public final int index;
    public final Class<?> parser;

    public KeyParser(int index, Class<?> parser) {
        this.index = index;
        this.parser = parser;
    }

    /**
     * The caller must pass the message type that matches index, or the first cast throws a
     * ClassCastException, which is rethrown as is.
     */
    public final Object parseKey(ProtoMessage proto) {
        try {
            switch (this.index) {
                case 0:
                    ProtoMessage5 protoMessage5 = (ProtoMessage5) proto;
                    // Header and body are parsed by separate factories into the key proto and the
                    // verifier, and the key also carries the version from the body's parameters.
                    SignatureKeyProto signatureKeyProto =
                            (SignatureKeyProto)
                                    new KeyFactory(1)
                                            .parseProto(protoMessage5.getHeader(),
                                                    SignatureKeyProto.class);
                    SignatureVerifier signatureVerifier =
                            (SignatureVerifier)
                                    new VerifierFactory()
                                            .parseProto(protoMessage5.getBody(),
                                                    SignatureVerifier.class);

                    int version = protoMessage5.getBody().getParams().getVersion();

                    return new SignatureKey(signatureKeyProto, signatureVerifier, version);
                case 1:
                    HeaderMessage headerMessage = (HeaderMessage) proto;
                    Object compatibility = HeaderKey.COMPATIBILITY;
                    byte[] sourceInfoArray = headerMessage.getSourceInfo().toByteArray();
                    int versionA = headerMessage.getBody().getVersion();
                    // The source info is copied to a new byte array, so the key holds bytes apart
                    // from the message.
                    return new HeaderKey(versionA, sourceInfoArray);
                case 2:
                    SettingsProto2 settingsProto2 = (SettingsProto2) proto;
                    Object compatibility2 = SettingsKey.COMPATIBILITY;

                    byte[] sourceInfoArray2 = settingsProto2.getBody().toByteArray();
                    int versionA2 = settingsProto2.getHeader().getVersion();
                    return new SettingsKey(versionA2, sourceInfoArray2);
                case 3:
                    byte[] param = ((KeyMaterialProto) proto).getKeyMaterial().toByteArray();
                    // Cases 3, 5 and 8 all return KeyParams, tagged 1, 2 and 3 so the kind of
                    // source message can be told apart later.
                    return new KeyParams(1, param);
                case 4:
                    RawKeyProto rawKeyProto = (RawKeyProto) proto;
                    Object compatibility3 = RawKey.COMPATIBILITY;
                    byte[] header = rawKeyProto.getHeader().toByteArray();
                    return new RawKey(header);
                case 5:
                    SettingsProto settingsProto = (SettingsProto) proto;
                    byte[] settingsArray = settingsProto.getSettings().toByteArray();
                    return new KeyParams(2, settingsArray);
                case 6:
                    UnsupportedKeyProto unsupportedKeyProto = (UnsupportedKeyProto) proto;
                    KeyErrors.throwUnsupported(unsupportedKeyProto.getSettings().getValue());
                    // throwUnsupported is not expected to return
                    throw null;
                case 7:
                    UnsupportedFormatProto unsupportedFormatProto = (UnsupportedFormatProto) proto;
                    KeyErrors.throwUnsupported(unsupportedFormatProto.getSettings().getValue());
                    throw null;
                case 8:
                    VariantKeyProto variantKeyProto = (VariantKeyProto) proto;
                    byte[] variantSettings = variantKeyProto.getSettings().toByteArray();
                    return new KeyParams(3, variantSettings);
                case 9:
                    HmacProto hmacProto = (HmacProto) proto;
                    byte[] hmacBody = hmacProto.getBody().toByteArray();
                    MediationListener mediationListener = new MediationListener(hmacBody);
                    int hmacVersion = hmacProto.getHeader().getVersion();
                    // The HMAC body bytes go into a MediationListener, which is paired with the
                    // header version rather than a tag size.
                    return new KeyWrapper(mediationListener, hmacVersion);
                default:
                    int hashType;
                    RouteSettings routeSettings = (RouteSettings) proto;
                    hashType = routeSettings.getRoute().getHashType();
                    byte[] sourceInfo = routeSettings.getSourceInfo().toByteArray();
                    // SecretKeySpec refuses a null or empty key with IllegalArgumentException, so
                    // empty source info fails here before any hash is chosen.
                    SecretKeySpec secretKeySpec = new SecretKeySpec(sourceInfo, "HMAC");
                    int tag = routeSettings.getRoute().getTagSize();
                    // The hash type is shifted down by two: 3 gives SHA-1, 4 SHA-384, 5 SHA-256, 6
                    // SHA-512 and 7 SHA-224. For example, hashType 5 becomes case 3 and an
                    // HMACSHA256 engine with the route's tag size. Any other value, 2 or below
                    // included, throws "unknown hash".
                    switch (hashType - 2) {
                        case 1:
                            return new KeyWrapper(new HmacEngine("HMACSHA1", secretKeySpec), tag);
                        case 2:
                            return new KeyWrapper(new HmacEngine("HMACSHA384", secretKeySpec), tag);
                        case 3:
                            return new KeyWrapper(new HmacEngine("HMACSHA256", secretKeySpec), tag);
                        case 4:
                            return new KeyWrapper(new HmacEngine("HMACSHA512", secretKeySpec), tag);
                        case 5:
                            return new KeyWrapper(new HmacEngine("HMACSHA224", secretKeySpec), tag);
                        default:
                            throw new GeneralSecurityException("unknown hash");
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of it means the method needs no
            // return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as GeneralSecurityException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original Throwable leaves with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
