// Stand-in for the bundled media player's audio timestamp poller that its position tracker keeps
// (copied into the app); the copy calls nothing on it.
package ndrive;

public final class TimestampPoller {
}
