package ndrive;

/** A value with the state it is in (active or not). */
public final class StateItem {
    public final Object value;
    public final State state;

    public StateItem(Object value, State state) {
        this.value = value;
        this.state = state;
    }

    public static final class State {
        public final boolean active;

        public State(boolean active) {
            this.active = active;
        }
    }
}
