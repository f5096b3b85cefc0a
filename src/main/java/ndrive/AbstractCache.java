package ndrive;

/**
 * A marker base with no members: each subclass is a type of its own. A database row names its table
 * by one (CamperBase.getFactory), so a row's table is told by the type.
 */
public abstract class AbstractCache {
}
