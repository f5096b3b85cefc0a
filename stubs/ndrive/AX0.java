// Stand-in for an obfuscated outside-SDK type that MultiProtocolHandler.createInitialized only hands to PacketHandlerContext.
package ndrive;

public interface AX0 {
}
