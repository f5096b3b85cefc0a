/*
 * Holds a context, a start id and a ConstraintsTracker; the static block only creates a log tag.
 */
package ndrive;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final int DEFAULT_ID = 0;
    public final Context context;
    public final ConstraintsTracker constraintsController;
    public final int startId;

    static {
        LogTag.create("ConstraintsCmdHandler");
    }
    
    public ConstraintsCommandHandler(Context context, int startId, CommandDispatcher dispatcher) {
        super();
        this.context = context;
        this.startId = startId;
        BackgroundExecutor executor = dispatcher.taskExecutor;
        // The tracker shares the dispatcher's background task executor and is built with a null
        // third argument.
        ConstraintsTracker tracker = new ConstraintsTracker(context, executor, null);
        this.constraintsController = tracker;
    }
    
}
