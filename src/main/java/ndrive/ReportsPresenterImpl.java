package ndrive;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a quick road report: the reports endpoint of reportsApi gets the report as a JSON POST
 * (ReportsFragment builds it). sending is true from the moment a report is built until its request
 * ends.
 */
public final class ReportsPresenterImpl implements ReportsPresenter {
    public static final Logger4 LOG = LoggerFactory.create(ReportsPresenterImpl.class).build();

    public final Analytics reportsApi;
    public final OkHttpClient httpClient;
    public final StateSubject sending = StateSubject.create(Boolean.FALSE, true);

    public ReportsPresenterImpl(Analytics reportsApi, OkHttpClient httpClient) {
        this.reportsApi = reportsApi;
        this.httpClient = httpClient;
    }

    /** Posts the request's body to its URL; the HTTP status code comes back. */
    public final Integer send(HttpRequest2 request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.body != null) {
            builder.post(RequestBody.create(request.body, MediaType.get("application/json")));
        }
        try (Response response = this.httpClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Report refused: " + response.code());
            }
            return response.code();
        }
    }
}
