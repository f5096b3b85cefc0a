// Stand-in for the crash-reporting SDK's report log entry that the copied log message extends; no
// report is ever built here.
package ndrive;

public abstract class LogEntry {
}
