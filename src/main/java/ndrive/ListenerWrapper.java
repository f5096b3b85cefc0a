package ndrive;

public class ListenerWrapper extends BaseListenerWrapper {

    /**
     * Only passes the child message on to BaseListenerWrapper.
     */
    public ListenerWrapper(Object child) {
        super(child);
    }
}
