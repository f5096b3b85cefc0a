package ndrive;

/** A screen that rebuilds its content on demand. */
public interface RefreshableScreen {
    void refresh();
}
