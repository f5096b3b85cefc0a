package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Stream-to-stream steps the phone screens share (passed to Observable3.lift or compose).
 * TO_LIST gathers all values of a finite stream into one List, emitted when it completes;
 * background subscribes the stream on the I/O scheduler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamOperators {
    public static final Reducer TO_LIST = upstream -> Observable3.defer(() -> {
        List items = new ArrayList();
        return Observable3.wrap((ObservableCore) upstream).collect(items, (list, value) -> ((List) list).add(value));
    });

    public static final Reducer background = upstream -> Observable3.wrap((ObservableCore) upstream).subscribeOn(IoSchedulers.get());

    private StreamOperators() {
    }
}
