// Stand-in for the Google Mobile Ads SDK's bundle of the services its requests use (context, HTTP
// client, storage); it only holds them.
package ndrive;

import android.content.Context;

public final class ServiceBundle {
    public final Context context;
    public final HttpClientHolder httpClient;
    public final ApiStorage storage;

    public ServiceBundle(Context context, HttpClientHolder httpClient, ApiStorage storage) {
        this.context = context;
        this.httpClient = httpClient;
        this.storage = storage;
    }
}
