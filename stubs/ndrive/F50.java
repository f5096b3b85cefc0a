// Stand-in for the lifecycle library's owner type that a saved-state owner (sC0) extends.
package ndrive;

public interface F50 extends androidx.lifecycle.LifecycleOwner {
}
