/*
 * Turns input events, URIs and a default load into background work. Each implemented method
 * launches a task on the scope built from the default worker dispatcher and returns its handle as
 * an AsyncResult future.
 */
package ndrive;

import android.net.Uri;
import android.view.InputEvent;

public final class UriInputHandler {
    public final MeasurementClient repository;

    public UriInputHandler(MeasurementClient repository) {
        this.repository = repository;
    }

    /**
     * The task receives this handler together with the URI and the event.
     */
    public AsyncResult handleInput(Uri uri, InputEvent inputEvent) {
        return CoroutineLauncher.asFuture(CoroutineLauncher.launchAsync(LogConfig.scope(WorkerDispatchers.DEFAULT), new HandleInputContinuation(this, uri, inputEvent, null)));
    }

    public AsyncResult handleUri(Uri uri) {
        return CoroutineLauncher.asFuture(CoroutineLauncher.launchAsync(LogConfig.scope(WorkerDispatchers.DEFAULT), new ResolveUriContinuation(this, uri, null)));
    }

    public AsyncResult load(WebSourceRequest source) {
        throw null;
    }

    public AsyncResult loadDefault() {
        // Follows the same launch path, passing only this handler to the task.
        return CoroutineLauncher.asFuture(CoroutineLauncher.launchAsync(LogConfig.scope(WorkerDispatchers.DEFAULT), new LaunchWorkerContinuation(this, null)));
    }

    public AsyncResult loadWithArgs(AppSourceRequest source) {
        throw null;
    }

    public AsyncResult loadWithOptions(AppTriggerRequest request) {
        throw null;
    }
}
