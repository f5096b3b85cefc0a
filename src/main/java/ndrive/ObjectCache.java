package ndrive;

import java.util.concurrent.Executor;

/**
 * MainThreadRunner's executor (kind 4): each command runs on the main thread.
 */
public final class ObjectCache implements Executor {
    public ObjectCache(int kind) {
    }

    @Override
    public final void execute(Runnable command) {
        MainThreadRunner.getInstance().runOnMainThread(command);
    }
}
