/*
 * Serializes a navigation instruction to JSON. sendInstruction copies the type's name, roundabout,
 * exit and arrival data, together with the caller's round index, maneuver and distance, into an
 * Instruction. The adapter held by instructionServiceHolder then renders it, and getSide supplies
 * the side label.
 */
package ndrive;

import com.squareup.moshi.JsonAdapter;

import com.sysator.common.services.aidl.models.Instruction;

public abstract class InstructionSender {
    /**
     * Shared by all calls; the adapter is fetched from it on every call to sendInstruction.
     */
    public static final ConfigValue instructionServiceHolder = new ConfigValue(ConfigSupplier.INSTRUCTION_PARSER);

    public static final String sendInstruction(final InstructionType instruction,
                                        final Integer roundIndex,
                                        final float distanceFromPrevious,
                                        final String maneuver) {

        // The held value is the Instruction JSON adapter (ConfigSupplier.INSTRUCTION_PARSER).
        return ((JsonAdapter) instructionServiceHolder.getValue()).toJson(new Instruction(
                instruction.name(),
                getSide(instruction),
                instruction.roundabout,
                instruction.exit,
                instruction.arrival,
                roundIndex,
                maneuver,
                distanceFromPrevious));
    }

    private static String getSide(InstructionType instruction) {
        // Maps the numeric direction to a side label, so direction 1 gives "LEFT", 2 gives "RIGHT"
        // and 3 gives "NONE".
        switch (instruction.direction) {
            case 1:
                return "LEFT";

            case 2:
                return "RIGHT";

            case 3:
                return "NONE";

            default:
                throw null;
        }
    }
}
