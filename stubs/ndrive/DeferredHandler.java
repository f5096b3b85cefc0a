// Stand-in for Firebase components' handler of a deferred provider, told the provider once it is given.
package ndrive;

public interface DeferredHandler {
    void handle(InstanceProvider provider);
}
