package ndrive;

/** Reloads what it holds when a broadcast says it changed. */
public interface Refresher {
    void refresh();
}
