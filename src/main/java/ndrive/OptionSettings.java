package ndrive;

/** The option columns of a place selection row (optionattributes, optionbindings, optiondepth, optiondelay_to_destination). */
public final class OptionSettings {
    public final boolean attributes;
    public final int bindings;
    public final String depth;
    public final long delayToDestination;

    public OptionSettings(boolean attributes, int bindings, String depth, long delayToDestination) {
        this.attributes = attributes;
        this.bindings = bindings;
        this.depth = depth;
        this.delayToDestination = delayToDestination;
    }
}
