package ndrive;

/**
 * The event runtime as ServiceFactory (kind 1) makes it: its wall clock and uptime clock, its
 * scheduler, its uploader and what starts its pending work.
 */
public final class RuntimeHost {
    public final SQLiteEventStore.Clock eventClock;
    public final SQLiteEventStore.Clock uptimeClock;
    public final EventScheduler scheduler;
    public final UploadService uploader;
    public final WorkStarter workStarter;

    public RuntimeHost(SQLiteEventStore.Clock eventClock, SQLiteEventStore.Clock uptimeClock, EventScheduler scheduler, UploadService uploader, WorkStarter workStarter) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workStarter = workStarter;
    }
}
