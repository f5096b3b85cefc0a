package ndrive;

import android.os.ConditionVariable;

/**
 * Decides once whether the ad shield client is available; READY opens once decided, client is
 * the created client.
 */
public final class ShieldClientHolder {
    public static final ConditionVariable READY = new ConditionVariable();
    public static volatile GassClient client;
    public volatile Boolean available;
    public final ContextHolder contextHolder;

    public ShieldClientHolder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
