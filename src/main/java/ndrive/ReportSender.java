package ndrive;

import java.util.Map;
import java.util.concurrent.Executor;

/** Sends reports: a road event with the session's parameters, or the stored crash reports. */
public interface ReportSender {
    Object send(Map parameters, ReportEvent event);

    void sendReports(Object filter, Executor executor);
}
