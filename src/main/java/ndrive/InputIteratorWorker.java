package ndrive;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A worker over a list of input items; ITEMS reads a worker's items (as a function of the worker). */
@SuppressWarnings("rawtypes")
public final class InputIteratorWorker {
    public static final Function1<Object, Iterable> ITEMS = worker -> ((InputIteratorWorker) worker).items;

    public final List items;

    public InputIteratorWorker(List items) {
        this.items = items;
    }
}
