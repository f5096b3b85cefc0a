// Stand-in for an outside area-monitoring SDK's warning event; wraps the warning it tells of.
package ndrive;

public class WarningEvent {
    public final Object warning;

    public WarningEvent(Object warning) {
        this.warning = warning;
    }

    public static WarningEvent of(Object warning) {
        return new WarningEvent(warning);
    }
}
