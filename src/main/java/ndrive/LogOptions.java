package ndrive;

/** The options a job is handed to a ticket line with (TicketLine.log); the line reads none of them yet. */
public final class LogOptions {
}
