package ndrive;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Makes one value from the latest value of each source, keyed by the source's index (the combiner of
 * CombinedSource). 29 (WrapperAdapter.transform): the values as a list, in source order. Read from
 * its call site.
 */
public final class IndexedSupplier implements Mapper2 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] values) {
        return new ArrayList(Arrays.asList(values));
    }
}
