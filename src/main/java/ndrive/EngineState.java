package ndrive;

/** The engine state a service graph's core holds; nothing is called on it. */
public interface EngineState {
}
