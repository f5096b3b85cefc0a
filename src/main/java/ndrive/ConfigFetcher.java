package ndrive;

import java.net.HttpURLConnection;

/**
 * Opens the config update listener connection: the URL is baseUrl with the project key, and
 * the request carries the installation id and token.
 */
public final class ConfigFetcher {
    public final String baseUrl;
    public final String urlKey;

    public ConfigFetcher(String baseUrl, String urlKey) {
        this.baseUrl = baseUrl;
        this.urlKey = urlKey;
    }

    public final String buildUrl(String key) {
        return this.baseUrl + key;
    }

    public final void setRequestParams(HttpURLConnection connection, String installationId, String token) {
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Installation-Id", installationId);
    }
}
