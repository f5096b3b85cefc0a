// Stand-in for the background-work library's foreground updater: the executor its update tasks run on.
package ndrive;

public class ForegroundUpdaterImpl implements ForegroundUpdater {
    public Object taskExecutor = new SerialTaskExecutor();
}
