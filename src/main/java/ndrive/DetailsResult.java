package ndrive;

/** The answer of a details load: its status and the details found (null when none). */
public final class DetailsResult {
    public final int status;
    public final Object details;

    public DetailsResult(int status, Object details) {
        this.status = status;
        this.details = details;
    }
}
