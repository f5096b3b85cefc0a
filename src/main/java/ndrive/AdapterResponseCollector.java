/*
 * Records one response-info entry per adapter for an ad request, keyed by either the response key
 * or the adapter key as a config flag decides. addResponseInfo creates the entry in an ordered
 * list and a lookup map, copying the adapter's credentials into a Bundle. updateResponseInfo later
 * writes latency and error onto an existing entry and remembers the first response updated and,
 * when tracking is on, the selected one. An update whose key was never added is ignored.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class AdapterResponseCollector {
    public final String name;
    public AdapterRequest pendingRequest = null;
    public AdapterResponse firstResponse = null;
    public zzu selectedInfo = null;
    public final Map entriesById = Collections.synchronizedMap(new HashMap());
    public final List entries = Collections.synchronizedList(new ArrayList());

    public AdapterResponseCollector(String str) {
        this.name = str;
    }

    public final synchronized void addResponseInfo(AdapterResponse response, int i) {
        Flag flag = Flags.KEY_BY_RESPONSE;
        // updateResponseInfo chooses its key from the same flag, so both methods agree on which
        // key identifies an entry.
        String str = (Boolean) ConfigRegistry.instance.values.get(flag) ? response.responseKey : response.adapterKey;
        // A duplicate key leaves the first entry untouched; the later call's position and
        // credentials are dropped.
        if (!this.entriesById.containsKey(str)) {
            Bundle bundle = new Bundle();
            Iterator<String> keys = response.credentials.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    bundle.putString(key, response.credentials.getString(key));
                } catch (JSONException e) {
                    // values that cannot be read are skipped
                }
            }
            String sourceName;
            String sourceId;
            String sourceInstanceName;
            String sourceInstanceId;
            // With source info turned off, all four fields become empty strings rather than null.
            if (((Boolean) ConfigRegistry.instance.values.get(Flags.INCLUDE_SOURCE_INFO)).booleanValue()) {
                sourceName = response.sourceName;
                sourceId = response.sourceId;
                sourceInstanceName = response.sourceInstanceName;
                sourceInstanceId = response.sourceInstanceId;
            } else {
                sourceName = "";
                sourceId = "";
                sourceInstanceName = "";
                sourceInstanceId = "";
            }
            zzu info = new zzu(response.adapterName, 0L, null, bundle, sourceName, sourceId, sourceInstanceName, sourceInstanceId);
            try {
                // The position must lie within 0 to the list size. For example, index 3 with two
                // entries throws and is reported, yet the entry is still put into the map below,
                // so it can be updated while being absent from the list.
                this.entries.add(i, info);
            } catch (IndexOutOfBoundsException e) {
                AppServices.instance.errorReporter.report("AdapterResponseInfoCollector.addAdapterResponseInfoEntryAtLocation", e);
            }
            this.entriesById.put(str, info);
        }
    }

    /**
     * Only entries already added are touched. firstResponse is set on the first matching update
     * and never replaced, while selectedInfo is overwritten by each later selected update when
     * tracking is on.
     */
    public final void updateResponseInfo(AdapterResponse response, long latency, zze error, boolean selected) {
        Flag flag = Flags.KEY_BY_RESPONSE;
        ConfigRegistry configRegistry = ConfigRegistry.instance;
        String str = (Boolean) configRegistry.values.get(flag) ? response.responseKey : response.adapterKey;
        if (this.entriesById.containsKey(str)) {
            if (this.firstResponse == null) {
                this.firstResponse = response;
            }
            zzu info = (zzu) this.entriesById.get(str);
            // Latency and error are written onto the same object the list holds, so the list sees
            // the change too.
            info.b = latency;
            info.c = error;
            if (((Boolean) configRegistry.values.get(Flags.TRACK_SELECTED)).booleanValue() && selected) {
                this.selectedInfo = info;
            }
        }
    }
}
