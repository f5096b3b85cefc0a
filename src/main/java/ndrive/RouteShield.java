package ndrive;

/** A road shield to show: the road's number (reference) in its region, and the kind of road. */
public final class RouteShield {
    public final int kind;
    public final String region;
    public final String reference;

    public RouteShield(int kind, String region, String reference) {
        this.kind = kind;
        this.region = region;
        this.reference = reference;
    }

    /** The shield of the road the instruction leads to; null when it has none. */
    public static RouteShield from(RouteInstruction instruction) {
        return instruction.shield;
    }
}
