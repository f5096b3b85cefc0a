package ndrive;

/** A driver's report as sent: its context and its payload. */
public final class ReportRequest extends ReportEvent {

    public ReportRequest(ReportContext context, ReportPayload payload) {
        super(context, payload);
    }
}
