/*
 * Produces ad-signal futures for one of several source kinds, chosen by the type field at
 * construction. getType maps each kind to a fixed number, and getSignals switches on the same
 * kind. Most kinds wrap this producer in a ProducerTask with a kind-specific code and pass it to
 * the SignalSource held in settings. Kind 0 instead transforms a requested future through a
 * ProducerCallback on the default executor, and kind 1 can return a cached or empty bundle. The
 * four Object fields are untyped, so each kind depends on them holding the classes it casts them
 * to.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbzx;

public final class AdSignalProducer implements SignalSource2 {

    public final int type;
    public final Object context;
    public final Object requestInfo;
    public final Object settings;
    public final Object payload;

    @Override
    public int getType() {
        switch (this.type) {
            case 0:
                return 7;
            case 1:
                return 1;
            case 2:
                return 9;
            case 3:
                return 17;
            case 4:
                return 22;
            case 5:
                return 26;
            case 6:
                return 53;
            // Any type outside 0 to 6 returns 35.
            default:
                return 35;
        }
    }

    /**
     * Fixes type at 6, so getSignals submits a ProducerTask with code 24.
     */
    public AdSignalProducer(Context context, SignalSource signalSource, AdOptions adOptions, zzbzx adInfo) {
        this.type = 6;
        this.context = context;
        this.settings = signalSource;
        this.requestInfo = adOptions;
        this.payload = adInfo;
    }

    public AdSignalProducer(SignalSource signalSource, Object obj, Object obj2, String str, int i) {
        this.type = i;
        this.settings = signalSource;
        this.context = obj;
        this.requestInfo = obj2;
        this.payload = str;
    }

    /**
     * Argument order differs from the previous constructor: here the second argument becomes
     * requestInfo and the third becomes context.
     */
    public AdSignalProducer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.settings = obj;
        this.requestInfo = obj2;
        this.context = obj3;
        this.payload = obj4;
    }

    @Override
    public SignalFuture getSignals() {
        // Kind 0 needs settings to be a SignalFutureRequester, and every other kind needs it to be
        // a SignalSource. Kind 1 also needs payload to be a SignalState and context to be an
        // AdSettings.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    // Any type other than 0 to 6, negatives included, uses task
                                    // code 26.
                                    ProducerTask task = new ProducerTask(this, 26);
                                    return ((SignalSource) this.settings).getSignals2(task);
                                }
                                ProducerTask task = new ProducerTask(this, 24);
                                return ((SignalSource) this.settings).getSignals2(task);
                            }
                            ProducerTask task = new ProducerTask(this, 22);
                            return ((SignalSource) this.settings).getSignals2(task);
                        }
                        ProducerTask task = new ProducerTask(this, 20);
                        return ((SignalSource) this.settings).getSignals2(task);
                    }
                    ProducerTask task = new ProducerTask(this, 17);
                    return ((SignalSource) this.settings).getSignals2(task);
                }
                ProducerTask task = new ProducerTask(this, 14);
                return ((SignalSource) this.settings).getSignals2(task);
            } else if ((Boolean) FlagRegistry.instance.values.get(Flags.cachedSignalFlag)) {
                // Reuse a previously collected signal when one is available
                BundleSignal cached = ((SignalState) this.payload).cached;
                // If there is no cached signal, the code goes on to the fresh-fetch check below,
                // even with caching enabled.
                if (cached != null) {
                    return FutureUtils.immediate(cached);
                }
            }
            // A fresh fetch needs a non-empty config flag string and also needs either caching
            // enabled, or no earlier request while AdSettings is enabled. For example, with
            // caching off, a call made after requested was set gets the empty bundle.
            if (!TextChecks.isEmpty((String) FlagRegistry.instance.values.get(Flags.signalConfigFlag)) && ((Boolean) FlagRegistry.instance.values.get(Flags.cachedSignalFlag) || (!((SignalState) this.payload).requested.get() && ((AdSettings) this.context).enabled))) {
                ((SignalState) this.payload).requested.set(true);
                // Requested is marked before the task is submitted, and the check above reads that
                // mark on the next call.
                ProducerTask task = new ProducerTask(this, 13);
                return ((SignalSource) this.settings).getSignals2(task);
            }
            // The fallback is an already completed future holding a BundleSignal built from 0 and
            // an empty Bundle.
            return FutureUtils.immediate(new BundleSignal(0, new Bundle()));
        } else {
            // The callback runs on the default executor after the request future completes, and
            // its result becomes this future's value.
            return FutureUtils.transform(((SignalFutureRequester) this.settings).request(), new ProducerCallback(this, 4), ExecutorPool.defaultExecutor);
        }
    }
}
