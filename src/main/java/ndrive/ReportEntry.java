package ndrive;

/**
 * A report keyed by its id, as the reports map holds it.
 */
public final class ReportEntry {
    public final String key;
    public final Report value;

    public ReportEntry(Report report) {
        this.key = report.id;
        this.value = report;
    }
}
