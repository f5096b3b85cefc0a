/*
 * Listens to context lifecycle and ad load events for the one ad descriptor given at construction.
 * The three context callbacks do nothing; only onAdLoaded reacts, by reading the descriptor's
 * event info.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;

public final class AdLifecycleObserver implements ContextLifecycleListener, AdLoadListener {
    public final AdDescriptor adDescriptor;

    public AdLifecycleObserver(AdDescriptor lVar) {
        this.adDescriptor = lVar;
    }

    @Override // ndrive.ContextLifecycleListener
    public final void onCreate(Context context) {
    }

    @Override // ndrive.ContextLifecycleListener
    public final void onResume(Context context) {
    }

    @Override // ndrive.ContextLifecycleListener
    public final void onPause(Context context) {
    }

    @Override // ndrive.AdLoadListener
    public final void onAdLoaded() {
        AdDescriptor lVar = this.adDescriptor;
        AdEventInfo eventInfo = lVar.eventInfo;
        // Event info may be absent, so null is checked before enabled; nothing happens when it is
        // null or disabled, and an empty value adds no entry.
        if (eventInfo != null && eventInfo.enabled) {
            ArrayList arrayList = new ArrayList();
            if (!lVar.eventInfo.value.isEmpty()) {
                String str = lVar.eventInfo.value;
                arrayList.add(str);
            }
        }
    }
}
