/*
 * Transforms a stream into one that emits a single list. toList gathers all upstream values once
 * the stream completes, and then each value is mapped through mapper in order.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Kind 0 gathers the stream's values into one list, each as the mapper maps it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappingTransformer implements Reducer {
    public final Reducer mapper;
    public final int kind;

    public MappingTransformer(Reducer mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream).toList().map(values -> {
            // A new list is built, so the collected list is left unchanged.
            List mapped = new ArrayList();
            for (Object value : (List) values) {
                mapped.add(this.mapper.apply(value));
            }
            return mapped;
        });
    }
}
