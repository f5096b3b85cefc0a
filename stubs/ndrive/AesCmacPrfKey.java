// Stand-in for the crypto library's AES-CMAC PRF key type that MultiProtocolHandler.createPrimitive checks by cast.
package ndrive;

public class AesCmacPrfKey {
}
