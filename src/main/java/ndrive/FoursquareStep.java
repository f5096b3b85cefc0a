package ndrive;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a venue request (its URL) and gives the JSON answer: kind 0 a venue search, kind 1 one
 * venue's details. It goes through the app's HTTP client, which the provider's session holds
 * (getKey gives the body of a 2xx answer); no answer fails with an IOException.
 */
public final class FoursquareStep implements Reducer {
    public final FoursquareVenueProvider provider;
    public final int kind;

    public FoursquareStep(FoursquareVenueProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object url) {
        ResourceResolver client = (ResourceResolver) this.provider.session.holder.providerOne.getValue();
        String body = client.getKey(new HttpRequest2((String) url));
        try {
            if (body == null) {
                throw new IOException("Venue request failed: " + url);
            }
            return new JSONObject(body);
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
