package ndrive;

/**
 * Where a load stands: LOADING, COMPLETED (a LoadFinished: the content is there) or ERROR.
 */
public class LoadStatus {
    public static final LoadStatus LOADING = new LoadStatus("LOADING");
    public static final LoadStatus COMPLETED = new LoadFinished("COMPLETED");
    public static final LoadStatus ERROR = new LoadStatus("ERROR");

    public final String name;

    public LoadStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
