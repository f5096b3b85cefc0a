package ndrive;

/**
 * The event runtime as ServiceFactory (kind 1) makes it, from its wall clock and uptime clock, its
 * scheduler, its uploader and what starts its pending work; nothing reads what it is made from.
 */
public final class RuntimeHost {
    public RuntimeHost(SQLiteEventStore.Clock eventClock, SQLiteEventStore.Clock uptimeClock, EventScheduler scheduler, UploadService uploader, WorkStarter workStarter) {
    }
}
