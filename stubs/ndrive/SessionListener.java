// Stand-in for Google Analytics for Firebase's (measurement) session listener: told when a session
// part starts and stops (SessionCallbackAdapter is the app's copy of one).
package ndrive;

public interface SessionListener {
    void onStarted();

    void onStopped();
}
