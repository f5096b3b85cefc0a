package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 21: a roadbook's instructions (SwitchFunction3 kind 14, from the route's roadbook) -> each
 * instruction paired with the maneuver its row shows: the direction the engine names and the
 * turn or exit number, a missing number counting as 0.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchMapper implements Reducer {
    public final int kind;

    public SwitchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List instructions = (List) value;
        List pairs = new ArrayList(instructions.size());
        for (Object item : instructions) {
            RouteInstruction instruction = (RouteInstruction) item;
            Maneuver maneuver = new Maneuver(ManeuverViewModel.directionOf(instruction.instruction),
                    instruction.turnNumber != null ? instruction.turnNumber : 0);
            pairs.add(new Pair2(instruction, maneuver));
        }
        return pairs;
    }
}
