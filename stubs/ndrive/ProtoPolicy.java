// Stand-in for the protobuf-lite runtime's literal byte string (SettingsProto sets it); ImmutableBytes
// is the one that holds bytes.
package ndrive;

public abstract class ProtoPolicy extends LiteralCodedInput {
}
