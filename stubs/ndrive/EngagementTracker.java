// Stand-in for Google Analytics for Firebase's (measurement) engagement tracker: its session part and
// when engagement was last updated (ms).
package ndrive;

public final class EngagementTracker {
    public final Object owner;
    public long lastUpdate;

    public EngagementTracker(Object owner) {
        this.owner = owner;
    }

    public void update(boolean background, long time) {
        lastUpdate = time;
    }
}
