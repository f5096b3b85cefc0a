// Stand-in for an obfuscated outside-SDK interface: the crypto library's primitive constructor (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface eB1 {
    Object createPrimitive(CryptoKey key) throws java.security.GeneralSecurityException;
}
