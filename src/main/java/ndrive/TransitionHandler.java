package ndrive;

/**
 * Runs a transition in three steps, as DispatchTask kind 0 does it later: prepare the state, apply
 * it at a time, then finish it against the other state. It keeps where each step left it.
 */
public class TransitionHandler implements BaseComponent {
    /** The state prepared and not yet finished, or null. */
    public TransitionState pending;
    public TransitionState current;
    public TransitionState previous;
    public long time;
    public boolean animated;
    public boolean flag;

    public void prepare(TransitionState state) {
        pending = state;
    }

    public static void applyTransition(TransitionHandler handler, TransitionState state, long time, boolean animated, boolean flag) {
        handler.current = state;
        handler.time = time;
        handler.animated = animated;
        handler.flag = flag;
    }

    public static void finishTransition(TransitionHandler handler, TransitionState state, TransitionState other) {
        if (handler.pending == state) {
            handler.pending = null;
        }
        handler.previous = other;
    }
}
