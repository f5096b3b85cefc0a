/*
 * Lets an executor build an AdLoaderResult off the calling thread. call reads the owner's cached
 * ad size, its parent chain and its context when the task runs, not when the task is created.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdLoaderCallable implements Callable {
    /**
     * Chooses the branch in call. Kind 0 and every other value build the result the same way.
     */
    public final int kind;
    public final SignalCollector2 owner;

    public AdLoaderCallable(SignalCollector2 self, int index) {
        this.kind = index;
        this.owner = self;
    }

    @Override
    public final Object call() {
        Object obj;
        int kind = this.kind;
        SignalCollector2 signalCollector2 = this.owner;
        switch (kind) {
            case 0:
                // cachedSignals must already hold an AdOptions by this point, or the cast throws
                // ClassCastException.
                zzq adSize = ((AdOptions) signalCollector2.cachedSignals).adSize;
                ArrayList parentChain = signalCollector2.getParentChain();
                Context context = signalCollector2.context;
                obj = new AdLoaderResult(context, adSize, parentChain, 0);
                return obj;
            default:
                zzq adSize2 = ((AdOptions) signalCollector2.cachedSignals).adSize;
                ArrayList parentChain2 = signalCollector2.getParentChain();
                Context context2 = signalCollector2.context;
                obj = new AdLoaderResult(context2, adSize2, parentChain2, 0);
                return obj;
        }
    }
}
