package ndrive;

/** The current state a setting change's tag names (Operation kind 2): its value as given. */
public final class TagFactory {
    private TagFactory() {
    }

    public static CurrentState create(String value) {
        return () -> value;
    }
}
