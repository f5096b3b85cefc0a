// Stand-in for the Firebase components factory interface: only create().
package ndrive;

public interface ComponentFactory {
    Object create(ComponentLookup container);
}
