package ndrive;

/** A load that ended with its content in place. */
public final class LoadFinished extends LoadStatus {
    public LoadFinished(String name) {
        super(name);
    }
}
