package ndrive;

/**
 * The monitor's nearby-school warning observer, created under the monitor by "CreateWarningObserver".
 */
public final class WarningObserver extends PathNode {
    public WarningObserver(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
