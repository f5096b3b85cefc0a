/*
 * Abstract base whose subclasses report an int size through size().
 */
package ndrive;

public abstract class SizeProvider {
    public abstract int size();
}
