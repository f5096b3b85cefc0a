package ndrive;

/** Progress of sending the feedback form. */
public enum FeedbackStatus {
    WORKING, SUCCESS, ERROR, NO_NETWORK
}
