/*
 * Lifecycle callback that adds one method taking no arguments.
 */
package ndrive;

public interface Callback0 extends LifecycleCallbacks2 {
    void invoke();
}
