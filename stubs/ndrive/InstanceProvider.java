// Stand-in for the dependency-injection provider interface (javax.inject / Firebase components): get(),
// which makes it a Supplier, and of(value), a provider of a known instance.
package ndrive;

public interface InstanceProvider extends Supplier {
    Object get();

    /** A provider that always gives value. */
    static InstanceProvider of(Object value) {
        return () -> value;
    }
}
