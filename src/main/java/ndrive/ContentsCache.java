package ndrive;

/** The contents cache a service graph adds to the core listeners; nothing is called on it. */
public interface ContentsCache {
}
