package ndrive;

/** The line between two lanes: its type (interrupted, solid, double...) and whether it is highlighted. */
public final class DividerLine extends LaneElement {
    public final int type;
    public final boolean flag;

    public DividerLine(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }
}
