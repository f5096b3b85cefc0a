package ndrive;

/** The engine configuration a job executor hands a service graph; nothing is called on it. */
public interface EngineConfig {
}
