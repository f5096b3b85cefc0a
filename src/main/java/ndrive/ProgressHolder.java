package ndrive;

/** Carries a download's progress listener (a ProgressReporter) on its request. */
public final class ProgressHolder {
    public final Object listener;

    public ProgressHolder(Object listener) {
        this.listener = listener;
    }
}
