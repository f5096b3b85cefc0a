package ndrive;

/** An ad request, known by its id in the adapter status log. */
public final class AdRequest {
    public final String requestId;

    public AdRequest(String requestId) {
        this.requestId = requestId;
    }
}
