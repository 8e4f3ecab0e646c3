/*
 * Holds the work processor, the task executor and the work-spec DAO taken from the database; kind
 * 0 of WidgetActionTask reads the DAO and the processor from it to move work to the foreground.
 */
package app.work;

import app.executor.TaskExecutor;

import app.processing.Processor;

import app.util.WorkLogger;

import app.workspec.WorkSpecDao;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final Processor processor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(final WorkDatabase workDatabase, final Processor processor, final TaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
