// Stand-in for the crypto library's HMAC PRF key type that MultiProtocolHandler.createPrimitive checks by cast.
package ndrive;

public class HmacPrfKey {
}
