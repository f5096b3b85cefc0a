/*
 * Turns two failures, a failed Play services connection and an unavailable JavaScript engine, into
 * an exception on the shared AdPromise, using a different exception type and message for each.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class PlayServicesCallback implements ConnectionFailedCallback, EngineCallback {

    public final AdPromise taskSource;

    public PlayServicesCallback(AdPromise taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // None of the ConnectionResult's details end up in the exception.
        taskSource.setException(new RuntimeException("Connection failed."));
    }

    @Override
    public void onEngineUnavailable() {
        taskSource.setException(new EngineException("Cannot get Javascript Engine"));
    }
}
