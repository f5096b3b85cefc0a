// Stand-in for Google Analytics for Firebase's (measurement) session start: counts the sessions
// started.
package ndrive;

public final class SessionStarter {
    public int started;

    public void start() {
        started++;
    }
}
