/*
 * Value object describing a lane by four lists (active and inactive directions, type,
 * forming/ending) and a negative-flow flag. Equality, hashing and text are all built field by
 * field in that same order.
 */
package ndrive;

import java.util.List;

public final class Lane extends LaneElement {


    public final List activeDirections;


    public final List inactiveDirections;


    public final List type;


    public final List formingEnding;


    public final boolean negativeFlow;

    /**
     * The given list references are stored as they are, with no copy made.
     */
    public Lane(List activeDirections, List inactiveDirections, List type, List formingEnding, boolean negativeFlow) {
        super();
        this.activeDirections = activeDirections;
        this.inactiveDirections = inactiveDirections;
        this.type = type;
        this.formingEnding = formingEnding;
        this.negativeFlow = negativeFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Lane)) {
            return false;
        } else {
            Lane lane = (Lane)other;
            // Lists are compared with StringUtils2.areEqual in declaration order and the flag
            // last, and the first mismatch returns false.
            if(!StringUtils2.areEqual(this.activeDirections, lane.activeDirections)) {
                return false;
            } else if(!StringUtils2.areEqual(this.inactiveDirections, lane.inactiveDirections)) {
                return false;
            } else if(!StringUtils2.areEqual(this.type, lane.type)) {
                return false;
            } else if(!StringUtils2.areEqual(this.formingEnding, lane.formingEnding)) {
                return false;
            } else {
                return this.negativeFlow == lane.negativeFlow;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from activeDirections times 31, so a null activeDirections throws here.
        // HashUtils.mix then folds in the other lists in order, and the boolean adds 1231 or 1237,
        // the constants Boolean.hashCode uses.
        int result = this.activeDirections.hashCode() * 31;
        result = HashUtils.mix(this.inactiveDirections, result, 31);
        result = HashUtils.mix(this.type, result, 31);
        return HashUtils.mix(this.formingEnding, result, 31) + (this.negativeFlow ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Gives text such as Lane(activeDirections=[...], ..., negativeFlow=true), with the flag
        // and the closing ')' handed to appendAndFinish.
        return StringBuilderUtils.appendAndFinish(new StringBuilder("Lane(activeDirections=").append(this.activeDirections)
            .append(", inactiveDirections=").append(this.inactiveDirections).append(", type=").append(this.type)
            .append(", formingEnding=").append(this.formingEnding).append(", negativeFlow="), this.negativeFlow, ')');
    }
}
