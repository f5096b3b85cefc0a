package ndrive;

import java.util.Collections;

/** A stream of the one value the holder holds. */
public final class SingleValueStream extends DataStream {
    public final ValueHolder holder;

    public SingleValueStream(ValueHolder holder) {
        super(fromIterableCore(Collections.singletonList(holder.get())));
        this.holder = holder;
    }
}
