package ndrive;

/** Switches from one state to another at a time, as DispatchTask kind 1 asks it later; it keeps the last switch. */
public class StateSwitcher implements BaseComponent {
    public SwitchState previous;
    public SwitchState current;
    public long time;
    public boolean flag;
    public Object extra;

    public void switchState(SwitchState from, SwitchState to, long time, boolean flag, Object extra) {
        this.previous = from;
        this.current = to;
        this.time = time;
        this.flag = flag;
        this.extra = extra;
    }
}
