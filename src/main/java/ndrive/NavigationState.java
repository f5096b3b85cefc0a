package ndrive;

import java.util.List;

/**
 * What guidance tells bound apps: the next instruction (type and exit count), the distance to it,
 * the street labels and the upcoming maneuvers (each with its count, distance and street name).
 */
public final class NavigationState {
    public final Instruction instruction;
    public final float distance;
    public final List labels;
    public final List maneuvers;

    public NavigationState(Instruction instruction, float distance, List labels, List maneuvers) {
        this.instruction = instruction;
        this.distance = distance;
        this.labels = labels;
        this.maneuvers = maneuvers;
    }

    public static final class Instruction {
        public final InstructionType type;
        public final Integer count;

        public Instruction(InstructionType type, Integer count) {
            this.type = type;
            this.count = count;
        }
    }

    public static final class Maneuver {
        public final Integer count;
        public final float distance;
        public final String name;

        public Maneuver(Integer count, float distance, String name) {
            this.count = count;
            this.distance = distance;
            this.name = name;
        }
    }
}
