// Stand-in for the generated message that ProtoEnvelope holds as its header.
package ndrive;

public final class ProtoSearchRequest extends EnvelopeMessageBase {
}
