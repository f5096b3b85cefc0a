package ndrive;

/**
 * A built logger as ActivityLogger holds it (Logger4 is one).
 */
public interface LoggerInterface {
}
