// Stand-in for the crypto library's key type (obfuscated name kept) that MultiProtocolHandler.createPrimitive checks by cast.
package ndrive;

public class BT1 {
}
