// Stand-in for the protobuf-lite runtime's leaf byte string (RouteSettings, SettingsProto2 set it).
package ndrive;

public abstract class LiteralCodedInput extends ByteBlock {
}
