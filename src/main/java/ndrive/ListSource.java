package ndrive;

import java.util.List;

/** A stream of the list's items, in order, then completion. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListSource extends Observable3 {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable3.fromIterable(this.items).subscribe(subscriber);
    }
}
