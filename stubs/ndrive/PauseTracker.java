// Stand-in for Google Analytics for Firebase's (measurement) tracker of an activity pause: its
// session part, and the pause handling waiting to run (null: none).
package ndrive;

public final class PauseTracker {
    public final Object owner;
    public Object pendingTask;

    public PauseTracker(Object owner) {
        this.owner = owner;
    }
}
