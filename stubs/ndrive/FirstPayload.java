// Stand-in for the generated message that ProtoEnvelope holds as its first payload choice.
package ndrive;

public final class FirstPayload extends EnvelopeMessageBase {
}
