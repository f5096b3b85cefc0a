/*
 * Empty abstract base type that gives subclasses no state or behavior.
 */
package ndrive;

public abstract class BaseHolder {
}
