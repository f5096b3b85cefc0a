package ndrive;

import java.util.List;

/** A stream of the list's items, in order, then completion. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListSource extends Observable3 {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }

    /** The list's items as a set, in order, each once. */
    public java.util.Set create() {
        return new java.util.LinkedHashSet(this.items);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable3.fromIterable(this.items).subscribe(subscriber);
    }
}
