/*
 * Stores the work database and task executor it is built with, along with a log tag built by
 * TagLogger.tagWithPrefix.
 */
package ndrive;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater implements ProgressUpdater {

  public static final String TAG = TagLogger.tagWithPrefix("WorkProgressUpdater");

  public final WorkDatabase workDatabase;

  public final TaskExecutor taskExecutor;

  public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
    this.workDatabase = workDatabase;
    this.taskExecutor = taskExecutor;
  }
}
