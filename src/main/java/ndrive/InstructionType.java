package ndrive;

/**
 * The kind of a guidance instruction sent to bound apps: its name goes out as the instruction,
 * direction picks the side (1 LEFT, 2 RIGHT, 3 NONE), roundabout/exit/arrival fill, in that order,
 * the instruction's is_destination, is_checkpoint and show_exit_number (InstructionSender), hasCount
 * says whether it carries an exit count, code is its glyph.
 */
public enum InstructionType {
    STRAIGHT(3, false, false, false, false, 0x2191),
    SLIGHT_LEFT(1, false, false, false, false, 0x2196),
    LEFT(1, false, false, false, false, 0x2190),
    HARD_LEFT(1, false, false, false, false, 0x21B0),
    UTURN_LEFT(1, false, false, false, false, 0x21B6),
    SLIGHT_RIGHT(2, false, false, false, false, 0x2197),
    RIGHT(2, false, false, false, false, 0x2192),
    HARD_RIGHT(2, false, false, false, false, 0x21B1),
    UTURN_RIGHT(2, false, false, false, false, 0x21B7),
    ROUNDABOUT_LEFT(1, false, false, true, true, 0x21BA),
    ROUNDABOUT_RIGHT(2, false, false, true, true, 0x21BB),
    EXIT_LEFT(1, false, false, true, true, 0x2199),
    EXIT_RIGHT(2, false, false, true, true, 0x2198),
    ARRIVAL(3, true, false, false, false, 0x2691);

    public final int direction;
    public final boolean roundabout;
    public final boolean exit;
    public final boolean arrival;
    public final boolean hasCount;
    public final int code;

    InstructionType(int direction, boolean roundabout, boolean exit, boolean arrival, boolean hasCount, int code) {
        this.direction = direction;
        this.roundabout = roundabout;
        this.exit = exit;
        this.arrival = arrival;
        this.hasCount = hasCount;
        this.code = code;
    }
}
