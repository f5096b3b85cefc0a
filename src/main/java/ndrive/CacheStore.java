package ndrive;

/** A store a polling flow reads from: fetch gives its current content. */
public interface CacheStore {
    Object fetch();
}
