package ndrive;

/** Kind 0: reports a details screen whose place has no contacts (EdgeCaseNoContacts, screen 25). */
public final class ListenerConsumer implements Acceptor {
    public final AnalyticsTracker listener;
    public final int kind;

    public ListenerConsumer(AnalyticsTracker listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void accept(Object noContacts) {
        if (Boolean.TRUE.equals(noContacts)) {
            listener.sendActionEvent(25, 28, 0, null);
        }
    }
}
