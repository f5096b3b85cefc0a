package ndrive;

/** A driver's report as the reports API posts it: its context and its payload (ReportRequest builds it). */
public class ReportEvent {
    public final ReportContext context;
    public final ReportPayload payload;

    public ReportEvent(ReportContext context, ReportPayload payload) {
        this.context = context;
        this.payload = payload;
    }
}
