// Stand-in for an obfuscated outside-SDK type that MultiProtocolHandler.createInitialized hands to PacketHandlerContext;
// the emit coroutines hand their values to its l, which suspends until the value is taken.
package ndrive

interface PL {
    suspend fun l(value: Any?)
}
