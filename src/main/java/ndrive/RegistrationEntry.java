package ndrive;

import android.content.Context;

/**
 * A listener and the context whose registry it joins (ListenerEntry is the player's listener-set entry).
 */
public final class RegistrationEntry {
    public final Context context;
    public final RegistryListener listener;

    public RegistrationEntry(Context context, RegistryListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
