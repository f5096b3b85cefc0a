package ndrive;

import java.util.List;

/** Kind 12: the first result of a batch, or null when it holds none. */
public final class ResultSelector implements Reducer {
    public final int kind;

    public ResultSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List results = (List) value;
        return results.isEmpty() ? null : results.get(0);
    }
}
