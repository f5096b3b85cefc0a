package ndrive;

/** A provider of a component a binding depends on (ContextBoundProvider's component holder). */
public interface DependencyProvider extends Supplier {
}
