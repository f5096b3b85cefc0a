package ndrive;

/** A source of streams made per key (a screen's navigator), with nothing held between loads to release. */
public interface KeyedSource {
    DeferredStream load(TagInterface key);

    void release();
}
