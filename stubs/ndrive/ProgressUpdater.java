// Stand-in for WorkManager's progress updater type WorkProgressUpdater is (its users call no members
// on it; the library's own asks for an update method the copy does not have).
package ndrive;

public interface ProgressUpdater {
}
