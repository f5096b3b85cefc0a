package ndrive;

/**
 * Outcome of checking the activation token, in the order the token screen tells them apart.
 */
public enum TokenVerifyState {
    SUCCESS,
    NO_INTERNET,
    FAILED
}
