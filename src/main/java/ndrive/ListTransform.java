package ndrive;

import java.util.LinkedHashMap;
import java.util.List;

/** Turns a list into a map; kind 18: catalog entries keyed by their offer's id, in list order. */
public final class ListTransform implements Reducer {
    public final int kind;

    public ListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        LinkedHashMap entries = new LinkedHashMap();
        for (Object item : (List) value) {
            OfferEntry entry = (OfferEntry) item;
            entries.put(entry.offer.id, entry);
        }
        return entries;
    }
}
