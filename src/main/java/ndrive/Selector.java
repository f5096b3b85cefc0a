package ndrive;

/** Folds a new value into the previous one (a scan's step): returns what replaces first. */
public interface Selector {
    Object select(Object first, Object second);
}
