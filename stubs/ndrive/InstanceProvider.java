// Stand-in for the dependency-injection provider interface (javax.inject / Firebase components): get(),
// which makes it a Supplier, and of(value) (from(value) too), a provider of a known instance; NONE
// provides null.
package ndrive;

public interface InstanceProvider extends Supplier {
    Object get();

    InstanceProvider NONE = () -> null;

    /** A provider that always gives value. */
    static InstanceProvider of(Object value) {
        return () -> value;
    }

    static InstanceProvider from(Object value) {
        return of(value);
    }
}
