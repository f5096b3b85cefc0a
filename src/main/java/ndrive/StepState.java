package ndrive;

/**
 * A step that brings its finished flag up to date when refreshed.
 */
public abstract class StepState {
    public boolean finished;

    public abstract void refresh();
}
