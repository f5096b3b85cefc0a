/*
 * MessageBuilder subclass that only forwards a GeneratedMessage2 to the parent constructor.
 */
package ndrive;

public final class WrappedFlow extends MessageBuilder {
    public WrappedFlow(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
