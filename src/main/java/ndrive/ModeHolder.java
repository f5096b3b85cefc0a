package ndrive;

/**
 * Holds a mode; refresh() redraws for the mode just set (DispatchRunnable2 kind 2 sets it only when
 * it changes).
 */
public abstract class ModeHolder {
    public int mode;

    public abstract void refresh();
}
