// Stand-in for the outside SDK's click gate TouchHandler kind 2 opens before it performs the click.
package ndrive;

public final class ClickGate {
    public final Gate gate = new Gate();

    public static final class Gate {
        public boolean open;
    }
}
