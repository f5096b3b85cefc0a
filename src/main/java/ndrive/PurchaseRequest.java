package ndrive;

/** A purchase asked of the licensing library: its answer, or the error it ended with. */
public final class PurchaseRequest {
    public final Object answer;
    public final Exception error;

    public PurchaseRequest(Object answer, Exception error) {
        this.answer = answer;
        this.error = error;
    }
}
