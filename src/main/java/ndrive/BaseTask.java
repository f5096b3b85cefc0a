/*
 * Hands execute to the executor each time refresh is called, but only while the task is enabled
 * and its state is an IdleState. The state starts as IdleState, and nothing here changes it.
 */
package ndrive;

import java.util.concurrent.Executor;

/**
 * A command run on an executor. While idle and enabled, refresh runs it again.
 */
public abstract class BaseTask {
    public final Executor executor;
    public final boolean enabled;
    public Object state;

    public BaseTask(Executor executor, boolean enabled) {
        this.executor = executor;
        this.enabled = enabled;
        this.state = new IdleState(null);
    }

    public abstract Object execute();

    public final void refresh() {
        // A disabled task never runs.
        if (!this.enabled || !(this.state instanceof IdleState)) {
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }
}
