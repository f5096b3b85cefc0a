/*
 * Collects events in a shared message builder and, when run, posts them as one protobuf ping to a
 * URL read from the config registry. Whether this process sends anything is decided once by
 * isSampled and cached in a static field for all instances. cuiLock guards the builder. run
 * snapshots the builder and clears it under that lock before the network call, so events added
 * meanwhile go into the next ping. send hands an event to a task on SignalSources.primary instead
 * of writing it here.
 */
package ndrive;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbzx;

import java.util.AbstractCollection;
import java.util.HashMap;

public final class CuiPingTask implements Runnable {
    public static Boolean sampled;
    public static final Object sampleLock = new Object();
    public static final Object cuiLock = new Object();
    public static final Object pingLock = new Object();
    public int attempts;
    public final MessageBuilder2 cuiData = ProtoMessage.newBuilder();
    public String pingTag = "";
    public boolean started = false;
    public final Context context;
    public final zzbzx adInfo;
    public final AdSignalStore listener;
    public final AbstractCollection sinks;

    public CuiPingTask(Context context, zzbzx adInfo, AdSignalStore listener, StubSdkStorage signalPinger) {
        this.context = context;
        this.adInfo = adInfo;
        this.listener = listener;
        ConfigFlag flag = Flags.cuiSinksEnabled;
        // With the flag on, sinks is a concurrent queue; otherwise it is the shared empty
        // immutable list.
        if (((Boolean) ConfigRegistry.registry.values.get(flag)).booleanValue()) {
            this.sinks = new java.util.concurrent.ConcurrentLinkedQueue();
            return;
        }
        ReadOnlyListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        this.sinks = ArrayImmutableList.EMPTY;
    }

    /**
     * The first call fixes the outcome. If sampling is disabled, the result is false. Otherwise a
     * random draw below the configured rate gives true: a rate of 0.25 samples about a quarter of
     * processes, 0 never samples and 1 or more always does.
     */
    public static boolean isSampled() {
        boolean z;
        synchronized (sampleLock) {
            if (sampled == null) {
                if (!((Boolean) SamplingFlags.enabledFlag.value()).booleanValue()) {
                    sampled = Boolean.FALSE;
                } else {
                    double dDoubleValue = ((Double) SamplingFlags.rateFlag.value()).doubleValue();
                    sampled = Boolean.valueOf(Math.random() < dDoubleValue);
                }
            }
            z = sampled.booleanValue();
        }
        return z;
    }

    public final void send(CuiEvent cuiEvent) {
        SignalSources.primary.execute(new SendTask(this, 29, cuiEvent));
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!isSampled()) {
            return;
        }
        synchronized (cuiLock) {
            if (((ProtoMessage) this.cuiData.instance).eventCount() == 0) {
                return;
            }
        }
        try {
            byte[] bArrE;
            synchronized (cuiLock) {
                bArrE = ((ProtoMessage) this.cuiData.build()).toByteArray();
                this.cuiData.reset();
                ProtoMessage.clearEvents((ProtoMessage) this.cuiData.instance);
            }
            String str = (String) ConfigRegistry.registry.values.get(Flags.cuiPingUrl);
            HashMap map = new HashMap();
            HttpRequest httpRequest = new HttpRequest(str, 60000, map, bArrE, "application/x-protobuf", false);
            Context context = this.context;
            String versionName = this.adInfo.a;
            Binder.getCallingUid();
            new Reader2(context, 22, versionName).execute(httpRequest);
        } catch (Exception e) {
            // A NetworkException with code 3 ends the run quietly; every other failure is logged.
            if ((e instanceof NetworkException) && ((NetworkException) e).code == 3) {
                return;
            }
            AppServices.instance.logger.error("CuiMonitor.sendCuiPing", e);
        }
    }
}
