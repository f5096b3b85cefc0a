package ndrive;

/** Reloads what it holds on each tick a broadcast brings. */
public interface PeriodicRefresher {
    void refresh();
}
