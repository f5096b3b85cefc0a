package ndrive;

/** A request's cancel token: the HTTP client checks it between attempts and while copying a body. */
public interface Cancellable {
    boolean isCancelled();
}
