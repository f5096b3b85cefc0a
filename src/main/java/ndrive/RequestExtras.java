package ndrive;

/** Extra settings a request may carry to its client; none are set yet by any caller. */
public final class RequestExtras {
}
