package ndrive;

/** State of an activation page as its events report it. */
public enum PageState {
    STARTED, STOPPED, ERROR, OTHER
}
