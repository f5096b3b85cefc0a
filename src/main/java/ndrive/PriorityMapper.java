package ndrive;

/** The number a priority is stored as: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
