/*
 * MessageBuilder subclass that only passes its ProtoMessage child to the superclass.
 */
package ndrive;

public final class DelegatingWrapper2 extends MessageBuilder {

    public DelegatingWrapper2(ProtoMessage child) {
        super(child);
    }
}
