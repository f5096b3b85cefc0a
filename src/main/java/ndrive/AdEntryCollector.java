/*
 * Collects one AdEntry per adapter status and serialises the entries to JSON, with one lock
 * guarding both the list and its populated flag. Once the list is populated, toJsonArray serves
 * the cached entries. Otherwise it either loads signals synchronously through addEntries or, if
 * the settings are not ready, schedules a load with a callback bound to this collector and returns
 * an empty array. addEntries fills the list at most once and adds signal text from the signal
 * store to each status.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzbqh;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class AdEntryCollector {
    public final ArrayList entries;
    /**
     * Set when addEntries finishes; later addEntries calls return at once, so the list is never
     * filled twice.
     */
    public boolean populated;
    public final AdSettings settings;
    public final AdSignalStore signalStore;
    public final Object lock = new Object();

    public AdEntryCollector(AdSettings adSettings, AdSignalStore adSignalStore) {
        this.settings = adSettings;
        this.signalStore = adSignalStore;
        this.entries = new ArrayList();
    }

    public final JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        synchronized (this.lock) {
            if (!this.populated) {
                if (!this.settings.ready) {
                    // Until something populates the collector, every call made while settings are
                    // not ready schedules another load and returns an empty array.
                    this.settings.scheduler.schedule(new LoadTask(22, this.settings, new EntryCallback(this, 0), false), this.settings.handler);
                    return jsonArray;
                }
                addEntries(this.settings.loadSignals());
            }
            for (AdEntry adEntry : (List<AdEntry>) this.entries) {
                jsonArray.put(adEntry.toJson());
            }
            return jsonArray;
        }
    }

    public final void addEntries(List list) {
        synchronized (this.lock) {
            if (this.populated) {
                return;
            }
            for (zzbkf status : (List<zzbkf>) list) {
                ConfigFlag configFlag = Flags.DEBUG_SIGNALS;
                ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
                String debugSignalText = "";
                // Debug text is filled only when the DEBUG_SIGNALS flag is on and the store holds
                // a signal with a debug value. A missing flag value throws when it is unboxed.
                if (((Boolean) configRegistry.values.get(configFlag)).booleanValue()) {
                    AdSignal adSignal = this.signalStore.get(status.a);
                    if (adSignal != null) {
                        zzbqh debugSignal = adSignal.debugSignal;
                        debugSignalText = debugSignal != null ? debugSignal.toString() : "";
                    }
                }
                ConfigFlag configFlag2 = Flags.ENABLE_FILTER;
                AdSignal filterSignal;
                // enabled requires the ENABLE_FILTER flag, a stored signal for this adapter, and
                // that signal's enabled field all to be true.
                boolean enabled = ((Boolean) configRegistry.values.get(configFlag2)).booleanValue() && (filterSignal = this.signalStore.get(status.a)) != null && filterSignal.enabled;
                ArrayList arrayList = this.entries;
                String adapterName = status.a;
                AdSignal adSignal2 = this.signalStore.get(adapterName);
                String signalText = "";
                if (adSignal2 != null) {
                    zzbqh signal = adSignal2.signal;
                    signalText = signal != null ? signal.toString() : "";
                }
                // status.b becomes 1 or 0 in the entry; signal text is looked up regardless of
                // either flag.
                arrayList.add(new AdEntry(adapterName, debugSignalText, signalText, status.b ? 1 : 0, status.d, status.c, enabled));
            }
            this.populated = true;
        }
    }
}
