// Stand-in for the background-work library's foreground updater.
package ndrive;

public interface ForegroundUpdater {
}
