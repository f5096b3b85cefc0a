/*
 * Builder for a generated message; it adds only a constructor to ProtoBuilder.
 */
package ndrive;

public final class DelegatingSubscriber extends ProtoBuilder {

    public DelegatingSubscriber(GeneratedMessage message) {
        super(message);
    }
}
