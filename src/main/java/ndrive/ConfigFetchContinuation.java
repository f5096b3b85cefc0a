/*
 * Runs after the installation-ID and auth-token tasks settle. The ID task is checked first, so a
 * failed ID task is reported even if the token task also failed. Otherwise it fetches with the ID,
 * token, fetch time and custom signals. A nonzero response status becomes the result directly. A
 * zero status writes the returned configs to the cache on the cache's executor, then chains a
 * CacheUpdateContinuation and a ClickCallback on the handler's executor. A ConfigException from
 * fetch becomes a failed task.
 */
package ndrive;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * @see PendingTask
 * @see HttpRequestImpl
 */
public final class ConfigFetchContinuation implements Handler2 {
    public final ConfigFetchHandler config;
    public final PendingTask installationIdTask;
    public final PendingTask authTokenTask;
    public final Date fetchTime;
    public final Map customSignals;

    public ConfigFetchContinuation(ConfigFetchHandler config,
                                   HttpRequestImpl installationIdTask,
                                   HttpRequestImpl authTokenTask,
                                   Date date, HashMap hashMap) {
        this.config = config;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = date;
        this.customSignals = hashMap;
    }

    @Override
    public final Object continueWith(PendingTask request) {
        Date date = this.fetchTime;
        Map map = this.customSignals;
        ConfigFetchHandler config = this.config;
        // Throws NullPointerException at once if the handler is null.
        config.getClass();
        PendingTask idTask = this.installationIdTask;
        if (!idTask.isSuccessful()) {
            request = ContinuationIntrinsics.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else {
            PendingTask tokenTask = this.authTokenTask;
            if (!tokenTask.isSuccessful()) {
                request = ContinuationIntrinsics.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
            } else {
                String str = (String) idTask.getResult();
                // The fetch uses only the token string from the InstallationToken result.
                String str2 = ((InstallationToken) tokenTask.getResult()).token;
                try {
                    FetchResponse response = config.fetch(str, str2, date, (HashMap) map);
                    // A nonzero status skips the cache and returns the response as is.
                    if (response.status != 0) {
                        request =  PendingTasks.forResult(response);
                    } else {
                        ConfigCache cache = (ConfigCache) config.cache;
                        ConfigContainer configs = response.config;
                        cache.getClass();
                        IndexedCallable callable = new IndexedCallable(cache, 1, configs);
                        Executor executor = cache.executor;
                        // The cache write and its follow-up share the cache executor, and only the
                        // last step moves to the handler's executor.
                        request = ContinuationIntrinsics.call(executor, callable).continueWithTask(executor, new CacheUpdateContinuation(cache, configs)).continueWithTask((Executor) config.executor, new ClickCallback(response, 22));
                    }
                } catch (ConfigException e) {
                    request = ContinuationIntrinsics.forException(e);
                }
            }
        }
        // The incoming request is never returned as given, because every branch above replaces it.
        return request;
    }
}
