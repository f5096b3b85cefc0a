package ndrive;

import java.util.Collection;

/**
 * A change to the POI loader's list of shown POIs, made at each subscription, then completion:
 * kind 0 removes the given POIs (those the map no longer lists).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PoiListAction extends Observable2 {
    public final PoiTicketLoader loader;
    public final int kind;
    public final Collection items;

    public PoiListAction(PoiTicketLoader loader, int kind, Collection items) {
        this.loader = loader;
        this.kind = kind;
        this.items = items;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // Removes under the list's lock, as the loader's other list steps do.
        synchronized (this.loader.pois) {
            this.loader.pois.removeAll(this.items);
        }
        Observable2.empty().subscribe(subscriber);
    }
}
