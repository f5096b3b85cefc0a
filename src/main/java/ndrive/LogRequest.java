package ndrive;

/** A batch of log requests sent to the log server in one call; LogRequestEncoder writes it. */
public abstract class LogRequest {
}
