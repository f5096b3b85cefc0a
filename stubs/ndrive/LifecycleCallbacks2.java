// Stand-in for a type of the library Callback0 and ServiceCallbacks comes from (not served here); the copy only passes it on
// and calls none of its members.
package ndrive;

public interface LifecycleCallbacks2 {
}
