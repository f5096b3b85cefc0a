// Stand-in for Remote Config's config container: the values, their fetch time, experiments, each
// value's metadata, the template version and the rollouts, kept together as one JSON object.
package ndrive;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject json;
    public final JSONObject entries;
    public final long fetchTime;
    public final JSONObject entryMetadata;
    public final JSONArray rollouts;

    public ConfigContainer(JSONObject entries, Date fetchDate, JSONArray experiments, JSONObject entryMetadata, long version, JSONArray rollouts) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("configs_key", entries);
        json.put("fetch_time_key", fetchDate.getTime());
        json.put("abt_experiments_key", experiments);
        json.put("personalization_metadata_key", entryMetadata);
        json.put("template_version_number_key", version);
        json.put("rollout_metadata_key", rollouts);
        this.json = json;
        this.entries = entries;
        this.fetchTime = fetchDate.getTime();
        this.entryMetadata = entryMetadata;
        this.rollouts = rollouts;
    }

    public static ConfigContainerBuilder builder() {
        return new ConfigContainerBuilder();
    }

    public static ConfigContainer fromJson(JSONObject json) throws JSONException {
        JSONObject metadata = json.optJSONObject("personalization_metadata_key");
        JSONArray rollouts = json.optJSONArray("rollout_metadata_key");
        return new ConfigContainer(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"), metadata != null ? metadata : new JSONObject(),
                json.optLong("template_version_number_key"), rollouts != null ? rollouts : new JSONArray());
    }

    /** For each key a rollout affects: the rollout ids to their variant ids. */
    public HashMap metadataByKey() throws JSONException {
        HashMap<String, Map<String, String>> byKey = new HashMap<>();
        for (int i = 0; i < rollouts.length(); i++) {
            JSONObject rollout = rollouts.getJSONObject(i);
            JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
            for (int k = 0; k < keys.length(); k++) {
                String key = keys.getString(k);
                Map<String, String> variants = byKey.get(key);
                if (variants == null) {
                    variants = new HashMap<>();
                    byKey.put(key, variants);
                }
                variants.put(rollout.getString("rolloutId"), rollout.getString("variantId"));
            }
        }
        return byKey;
    }
}
