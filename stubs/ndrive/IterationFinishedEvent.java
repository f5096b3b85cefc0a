// Stand-in for the media player library's listener-set "iteration finished" callback (the app's copy in ndrive):
// handed each listener with the event flags gathered since the last flush. By default it does nothing.
package ndrive;

public interface IterationFinishedEvent {
    default void invoke(Object listener, SparseBooleanKeys flags) {
    }
}
