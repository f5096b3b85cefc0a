package ndrive;

import java.util.List;

/**
 * Fills a car edit screen's list of selectable rows: the query (a Callable2 giving the stream of
 * the row list) runs off the main thread when started and again each time the screen's events say
 * the data changed; each list replaces the adapter's rows and is then told to onChange. The
 * loading ends with the screen's view.
 */
public final class SelectionListBinder {
    public final Repository2 screen;
    public final DelegateAdapter adapter;
    public final Callable2 query;
    public Acceptor onChange;

    public SelectionListBinder(Repository2 screen, DelegateAdapter adapter, Callable2 query) {
        this.screen = screen;
        this.adapter = adapter;
        this.query = query;
    }

    public final void start() {
        Observable3 rows = screen.events.startWith(null)
                .switchMap(event -> ((Observable3) query.call()).subscribeOn(IoSchedulers.get()))
                .observeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) screen.fragment.createBindingChain().bind(rows)).subscribe(list -> {
            adapter.setItems((List) list);
            if (onChange != null) {
                onChange.accept(list);
            }
        }, RxFunctions.ERROR_CONSUMER);
    }
}
