/*
 * BaseListenerWrapper subclass that only forwards its GeneratedMessageBase child to the
 * superclass.
 */
package ndrive;

public class ListenerWrapper extends BaseListenerWrapper {

    public ListenerWrapper(GeneratedMessageBase child) {
        super(child);
    }
}
