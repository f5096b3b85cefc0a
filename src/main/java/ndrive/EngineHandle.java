package ndrive;

/** The engine handle a job executor hands a service graph; nothing is called on it. */
public interface EngineHandle {
}
