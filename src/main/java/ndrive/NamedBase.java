/*
 * Adds an abstract getName to IoScheduler and passes MaxItemSize to its constructor.
 */
package ndrive;

public abstract class NamedBase extends IoScheduler {
    public abstract String getName();
    public NamedBase(int MaxItemSize) {
        super(MaxItemSize);
    }
}
