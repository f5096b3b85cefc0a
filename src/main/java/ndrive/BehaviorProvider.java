/*
 * Supplies a ViewBehavior through its single method getBehavior.
 */
package ndrive;

public interface BehaviorProvider {
    ViewBehavior getBehavior();
}
