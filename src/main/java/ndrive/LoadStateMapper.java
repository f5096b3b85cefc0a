/*
 * A one-argument function whose behaviour depends on kind. Kind 0 classifies a load state as a
 * TaskStatus2, and any other kind pushes a TaskStatus2 into the owning ActiveTaskEntry's status
 * sink. The output of kind 0 is the input type of the other kind.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import java.util.Objects;

public final class LoadStateMapper extends Lambda implements Invoker {
    public final int kind;
    public final ActiveTaskEntry owner;

    public LoadStateMapper(ActiveTaskEntry activeTaskEntry, int i) {
        super(1);
        this.kind = i;
        this.owner = activeTaskEntry;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TaskStatus2 status;
                Object state = obj;
                if (state instanceof LoadingState) {
                    status = TaskStatus2.LOADING;
                } else if (state instanceof ContentItem) {
                    ActiveTaskEntry activeTaskEntry = this.owner;
                    Objects.toString(activeTaskEntry.taskKey);
                    activeTaskEntry.logger.getClass();
                    status = TaskStatus2.COMPLETED;
                } else if (state instanceof ErrorState) {
                    ActiveTaskEntry activeTaskEntry2 = this.owner;
                    Throwable error = ((ErrorState) state).error;
                    Objects.toString(activeTaskEntry2.taskKey);
                    activeTaskEntry2.logger.getClass();
                    status = TaskStatus2.ERROR;
                } else {
                    // A state that is none of loading, content or error is rejected with
                    // ExceptionWithCode instead of getting a default status.
                    throw new ExceptionWithCode(14);
                }
                return status;
            default:
                // The cast fails with ClassCastException unless obj is a TaskStatus2.
                TaskStatus2 status2 = (TaskStatus2) obj;
                this.owner.statusSink.update(status2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
