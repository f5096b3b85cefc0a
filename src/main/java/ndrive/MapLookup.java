package ndrive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import kotlin.jvm.internal.Lambda;

/**
 * Looks offers up in a map of records by id, by kind: 0 pairs an offer with its record; 1 orders
 * the collected pairs as the records stand in the map and emits the list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapLookup extends Lambda implements Invoker {
    public final int kind;
    public final Map map;

    public MapLookup(int kind, Map map) {
        super(1);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            ProductOffer offer = (ProductOffer) value;
            return new Pair2(offer, map.get(offer.id));
        }
        ArrayList ordered = new ArrayList();
        Collection<Pair2> pairs = (Collection<Pair2>) value;
        for (Object record : map.values()) {
            for (Pair2 pair : pairs) {
                if (pair.second == record) {
                    ordered.add(pair);
                }
            }
        }
        return Observable2.just(ordered);
    }
}
