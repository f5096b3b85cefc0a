// Stand-in for Google Play services' key of a queued listener task: the task and its mode.
package ndrive;

import java.util.Objects;

public class TaskKey {
    public final Object task;
    public final Object mode;

    public TaskKey(Object task, Object mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaskKey && Objects.equals(task, ((TaskKey) other).task)
                && Objects.equals(mode, ((TaskKey) other).mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(task, mode);
    }
}
