/*
 * A plain immutable holder: the constructor copies its six arguments into final fields, and
 * nothing else reads or changes them.
 */
package ndrive;

/** The path group of a stored request: OptionalFlags with defaults filled (RoutingConfig.buildRequest). */
public final class OutputSettings {
    public final boolean firstFlag;

    public final long firstId;

    public final boolean secondFlag;

    public final int count;

    public final long secondId;

    public final boolean thirdFlag;

    /**
     * Arguments follow field order; two booleans and two longs sit in alternating slots, so
     * swapped arguments of one type still compile.
     */
    public OutputSettings(boolean firstFlag, long firstId, boolean secondFlag, int count, long secondId, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.firstId = firstId;
        this.secondFlag = secondFlag;
        this.count = count;
        this.secondId = secondId;
        this.thirdFlag = thirdFlag;
    }
}
