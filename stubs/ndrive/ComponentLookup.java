// Stand-in for the Firebase components container handed to a component factory.
package ndrive;

public interface ComponentLookup {
    Object get(Class<?> type);

    java.util.Set setOf(Class<?> type);
}
