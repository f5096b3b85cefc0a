// Stand-in for the generated message that ProtoEnvelope holds as its third payload choice.
package ndrive;

public final class ThirdPayload extends EnvelopeMessageBase {
}
