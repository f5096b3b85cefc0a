// Stand-in for the dependency-injection provider interface (javax.inject / Firebase components): only get().
package ndrive;

public interface InstanceProvider {
    Object get();
}
