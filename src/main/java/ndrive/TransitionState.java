package ndrive;

/** A state a TransitionHandler moves to; DispatchTask only hands it on. */
public interface TransitionState {
}
