package ndrive;

/** A driver's report as sent: its context and its payload. */
public final class ReportRequest {
    public final ReportContext context;
    public final ReportPayload payload;

    public ReportRequest(ReportContext context, ReportPayload payload) {
        this.context = context;
        this.payload = payload;
    }
}
