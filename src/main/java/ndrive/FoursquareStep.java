package ndrive;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a venue request (its URL) and gives the JSON answer: kind 0 a venue search, kind 1 one
 * venue's details. An answer other than 2xx fails with an IOException.
 */
public final class FoursquareStep implements Reducer {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final FoursquareVenueProvider provider;
    public final int kind;

    public FoursquareStep(FoursquareVenueProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object url) {
        Request request = new Request.Builder().url((String) url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Venue request failed: HTTP " + response.code());
            }
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
