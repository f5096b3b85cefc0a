// Stand-in for the dependency-injection provider interface (javax.inject / Firebase components): only get(),
// which makes it a Supplier.
package ndrive;

public interface InstanceProvider extends Supplier {
    Object get();
}
