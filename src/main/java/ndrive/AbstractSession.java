/*
 * Abstract subclass of BaseSession that adds no members of its own.
 */
package ndrive;

public abstract class AbstractSession extends BaseSession {
}
