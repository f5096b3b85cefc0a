/*
 * Runs after a config auto-fetch to decide whether the fetched config differs from the active one,
 * and notifies listeners if it does. Both the fetch task and the active-config task must have
 * succeeded; otherwise the result is a failed task carrying ConfigUpdateException. A fetched
 * config older than the expected timestamp, or a response with no config and a status other than
 * 1, schedules a retry with the stored backoff count instead. Otherwise the changed keys are
 * collected by comparing values and per-key metadata. If any key changed, every handler listener
 * gets onUpdate under the handler's lock. Every successful path returns a null result.
 */
package ndrive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigAutoFetchCallback implements Handler2 {
    public final ConfigFetchHandler configHolder;
    public final PendingTask activeConfig;
    public final PendingTask defaultConfig;
    public final long fetchTimestamp;
    public final int minimumInterval;

    /**
     * fetchTask yields a FetchResponse and protoTask yields the active ConfigContainer, which may
     * be null. The task passed to continueWith itself is never read.
     */
    public ConfigAutoFetchCallback(ConfigFetchHandler configHolder, PendingTaskImpl fetchTask, PendingTask protoTask, long fetchTimestamp, int backoffCount) {
        this.configHolder = configHolder;
        this.activeConfig = fetchTask;
        this.defaultConfig = protoTask;
        this.fetchTimestamp = fetchTimestamp;
        this.minimumInterval = backoffCount;
    }

    @Override
    public final Object continueWith(PendingTask task) throws JSONException {
        ConfigFetchHandler configFetchHandler = this.configHolder;
        PendingTask fetchTaskCapture = this.activeConfig;
        PendingTask protoTaskCapture = this.defaultConfig;
        long fetchTimestampCapture = this.fetchTimestamp;
        int backoffCountCapture = this.minimumInterval;

        if (!fetchTaskCapture.isSuccessful()) {
            return PendingTasks.forException(new ConfigUpdateException("Failed to auto-fetch config update.", fetchTaskCapture.getException()));
        }
        if (!protoTaskCapture.isSuccessful()) {
            return PendingTasks.forException(new ConfigUpdateException("Failed to get activated config for auto-fetch", protoTaskCapture.getException()));
        }

        FetchResponse response = (FetchResponse)fetchTaskCapture.getResult();
        ConfigContainer taskI = (ConfigContainer)protoTaskCapture.getResult();

        ConfigContainer protoI = response.config;
        // With a config, it counts as fresh only if fetched at or after fetchTimestamp: a
        // fetchTime of 2000 against 1500 passes, and 1000 fails. With no config, only status 1
        // counts as up to date.
        boolean isUpToDate = protoI != null ? protoI.fetchTime >= fetchTimestampCapture : response.status == 1;
        if (!isUpToDate) {
            configFetchHandler.scheduleRetry(backoffCountCapture, fetchTimestampCapture);
            return PendingTasks.forResult(null);
        }

        // An up-to-date response with no config compares nothing and calls no listener.
        if (response.config != null) {
            // A missing active config is replaced by one built from a new builder's parts, so the
            // comparison below always has a base.
            if (taskI == null) {
                ConfigContainerBuilder parts = ConfigContainer.builder();
                taskI = new ConfigContainer(parts.entries, parts.fetchDate, parts.entryList, parts.metadata, parts.version, parts.extraList);
            }

            ConfigContainer protoJ = response.config;
            JSONObject protoObj = protoJ.json;
            // Deep copy made by a JSON round trip. Keys found unchanged are removed from it, so
            // what remains are changed keys plus keys that exist only in the fetched config.
            ConfigContainer protoObjClone = ConfigContainer.fromJson(new JSONObject(protoObj.toString()));
            HashMap protoObjData = taskI.metadataByKey();
            HashMap protoJData = protoJ.metadataByKey();
            HashSet changedKeys = new HashSet();

            // Collect keys whose value or metadata differs between the active and the fetched config.
            Iterator<String> iter = taskI.entries.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                JSONObject taskIBObj = taskI.entries;
                if (!protoJ.entries.has(key)) {
                    changedKeys.add(key);
                } else if (!taskIBObj.get(key).equals(protoJ.entries.get(key))) {
                    changedKeys.add(key);
                } else if ((taskI.entryMetadata.has(key) && !protoJ.entryMetadata.has(key)) ||
                        (!taskI.entryMetadata.has(key) && protoJ.entryMetadata.has(key))) {
                    changedKeys.add(key);
                } else if (taskI.entryMetadata.has(key) && protoJ.entryMetadata.has(key) &&
                        !taskI.entryMetadata.getJSONObject(key).toString().equals(protoJ.entryMetadata.getJSONObject(key).toString())) {
                    changedKeys.add(key);
                } else if (protoObjData.containsKey(key) != protoJData.containsKey(key)) {
                    changedKeys.add(key);
                } else if (!protoObjData.containsKey(key) || !protoJData.containsKey(key) ||
                        ((Map)protoObjData.get(key)).equals(protoJData.get(key))) {
                    protoObjClone.entries.remove(key);
                } else {
                    changedKeys.add(key);
                }
            }

            // Adds the keys that are new in the fetched config; changed keys are already in the
            // set, so the set drops duplicates.
            Iterator<String> iter2 = protoObjClone.entries.keys();
            while (iter2.hasNext()) {
                changedKeys.add(iter2.next());
            }

            // No differences means no listener is called.
            if (changedKeys.isEmpty()) {
                return PendingTasks.forResult(null);
            }

            // Locks the handler itself, so the listener set is not walked while other code holding
            // that lock changes it.
            synchronized (configFetchHandler) {
                Iterator iter3 = ((Set) configFetchHandler.listeners).iterator();
                while (iter3.hasNext()) {
                    ConfigUpdateListener listener = (ConfigUpdateListener)iter3.next();
                    listener.onUpdate();
                }
            }

            return PendingTasks.forResult(null);
        }

        return PendingTasks.forResult(null);
    }
}
