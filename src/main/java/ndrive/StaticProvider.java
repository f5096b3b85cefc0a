package ndrive;

/** A provider a graph shares from its static slots (the parent graph's config source, the shared and default providers). */
public interface StaticProvider extends Supplier {
}
