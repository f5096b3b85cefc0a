// Stand-in for the generated message that ProtoEnvelope holds as its fourth payload choice.
package ndrive;

public final class FourthPayload extends EnvelopeMessageBase {
}
