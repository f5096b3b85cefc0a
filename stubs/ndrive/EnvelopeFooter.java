// Stand-in for the generated message that ProtoEnvelope holds as its footer.
package ndrive;

public final class EnvelopeFooter extends EnvelopeMessageBase {
}
