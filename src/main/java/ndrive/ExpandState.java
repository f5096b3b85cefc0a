package ndrive;

/** Display state of an ad banner view: not configured yet, configured but hidden, or showing. */
public enum ExpandState {
    COLLAPSED,
    IDLE,
    SHOWING
}
