package ndrive;

/** The camera modes a map screen switches between: the one it opens with and the other one. */
public final class CameraModeSet {
    public final NavMonitorMode defaultMode;
    public final NavMonitorMode alternateMode;

    public CameraModeSet(NavMonitorMode defaultMode, NavMonitorMode alternateMode) {
        this.defaultMode = defaultMode;
        this.alternateMode = alternateMode;
    }
}
