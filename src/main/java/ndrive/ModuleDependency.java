package ndrive;

/**
 * The last dependency CompositeProvider hands the app module; nothing tells more of it than that
 * cast, so it holds nothing.
 */
public final class ModuleDependency {
}
