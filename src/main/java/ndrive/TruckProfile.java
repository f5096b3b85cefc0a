package ndrive;

/** The truck profile a job executor hands a service graph's request context; nothing is called on it. */
public interface TruckProfile {
}
