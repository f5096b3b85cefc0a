package ndrive;

/** A fetcher's callbacks for each state: kind 1 its cache (saves the state), kind 0 its callback (shows it). */
public final class CallbackConsumer implements Acceptor {
    public final ConfigFetchHandler handler;
    public final int kind;

    public CallbackConsumer(ConfigFetchHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void accept(Object state) {
        ((Acceptor) (kind == 1 ? handler.cache : handler.callback)).accept(state);
    }
}
