package ndrive;

/**
 * A subclass of AbstractCache that adds no fields or methods of its own.
 */
public final class Placeholder2 extends AbstractCache {
}
