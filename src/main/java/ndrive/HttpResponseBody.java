package ndrive;

/** A response's body. */
public interface HttpResponseBody {
    /** The length, or -1 when unknown. */
    long contentLength();
}
