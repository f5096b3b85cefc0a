package ndrive;

/**
 * Keeps the value a single gave, under a name: the first subscriber runs the single, later ones get
 * the kept value. A failed run keeps nothing, so the next subscriber runs it again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NamedCache {
    public final String name;
    public final int mode;
    private volatile Object value;

    public NamedCache(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public final Pipeline2 cache(Object single) {
        return new Pipeline2(Observable2.defer(() -> {
            Object kept = value;
            return kept != null ? Observable2.just(kept) : Observable2.wrap(Pipeline.toCore(single)).doOnNext(v -> value = v);
        }), 0);
    }

    /** What the cache keeps: the kept value, or nothing before a run succeeded. */
    public final java.util.List getEntries() {
        Object kept = value;
        return kept != null ? java.util.Collections.singletonList(kept) : java.util.Collections.emptyList();
    }

    public final void clear() {
        value = null;
    }
}
