// Stand-in for WorkManager's system alarm command dispatcher (its internals here go under other
// names): the task executor a command handler takes from it.
package ndrive;

public final class CommandDispatcher {
    public BackgroundExecutor taskExecutor;
}
