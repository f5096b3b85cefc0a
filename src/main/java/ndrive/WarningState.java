package ndrive;

/** Whether a wrong-way driver warning is being shown. */
public enum WarningState {
    NO_WARNING, WARNING
}
