package ndrive;

/** A state of the engine boot that BootStateHolder holds. */
public abstract class StateNode {
}
