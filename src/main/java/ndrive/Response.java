package ndrive;

/**
 * The response slot of a RequestState. No code sets or reads it.
 */
public final class Response {
}
