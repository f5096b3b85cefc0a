// Stand-in for Google Play services' API client base (Play services are not on this machine): an API
// by its descriptor, whose calls can't reach a service, so each fails as the API unavailable (17).
package ndrive;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public abstract class ApiClientBase {
    public final Context context;
    public final ApiDescriptor api;

    public ApiClientBase(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
    }

    public TaskResult execute(int method, TaskRequestBuilder.Request request) {
        return TaskResults.failed(new ApiStatusException(new Status(17, api.name + " is not available", null, null)));
    }
}
