/*
 * Runs one API call, getAppSetId, against a descriptor built once per class. When the availability
 * object's c check returns 0, it executes a request carrying the APP_SET_ID feature and an
 * AppSetIdCall handler; otherwise it returns a task that has already failed.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * AppSet API client.
 */
public final class AppSetClient extends ApiClientBase implements AppSetIdSource {
    public final Context context;
    public final com.google.android.gms.common.GoogleApiAvailability availability;

    public AppSetClient( Context context,
                         com.google.android.gms.common.GoogleApiAvailability availability) {
        super(context, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    /**
     * Assigned in the static block below, which runs at class initialization, so it is already set
     * when the constructor passes it to super.
     */
    public static final ApiDescriptor API;

    static {
        ClientKey key = new ClientKey();
        ClientBuilder builder = new ClientBuilder(4);
        API = new ApiDescriptor("AppSet.API", builder, key);
    }

    @Override
    public final TaskResult getAppSetId() {
        // Any non-zero result from availability.c skips the request and yields a failed task whose
        // Status carries code 17.
        if ( this.availability.c( this.context, 212800000 ) == 0 ) {
            TaskRequestBuilder aclResult = TaskRequestBuilder.builder();
            aclResult.features = new Feature[] {AppSetFeatures.APP_SET_ID};
            aclResult.handler = new AppSetIdCall( this );
            aclResult.autoResolveMissingFeatures = false;
            aclResult.methodKey = 27601;
            return execute( 0, aclResult.build() );
        }
        return TaskResults.failed( new ApiStatusException( new Status(17, null, null, null ) ) );
    }

}
