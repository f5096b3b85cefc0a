/*
 * WorkManager ForegroundUpdater that keeps the foreground processor, the task executor and a
 * WorkSpecDao taken from the database. Only the constructor is defined; it just collects these
 * three.
 */
package ndrive;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkForegroundUpdater implements ForegroundUpdater {

    static {
        // Runs once, when the class loads; the tagged name is not kept.
        TagLogger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;

    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here, so the database object is not kept.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
