// Stand-in for the generated message that ProtoEnvelope holds as its second payload choice.
package ndrive;

public final class SecondPayload extends EnvelopeMessageBase {
}
