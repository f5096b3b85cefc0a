/*
 * MessageBuilder started from a GeneratedMessage2 default instance, with no behaviour of its own.
 */
package ndrive;

public final class MessageBuilder2 extends MessageBuilder {

    public MessageBuilder2(GeneratedMessage2 defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
