// Stand-in for an obfuscated outside-SDK interface: the crypto library's primitive constructor that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface PrimitiveConstructor {
    Object createPrimitive(CryptoKey key) throws java.security.GeneralSecurityException;
}
