package ndrive;

/** Loads its content in the background when run. */
public interface BackgroundLoader {
    void load();
}
