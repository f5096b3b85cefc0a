package ndrive;

import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Sends reports: a road event with the session's parameters (its request headers), posted to the
 * reports endpoint of the C-ITS server as a single, or the stored crash reports.
 */
public interface ReportSender {
    @POST("/v3/gmp/reports")
    Handle send(@HeaderMap Map<String, String> parameters, @Body ReportEvent event);

    void sendReports(Object filter, Executor executor);
}
