// Stand-in for the ad SDK's mapping of a requester's result to an AdSignalProducer's signal (kind
// picks the mapping); no ads are served here, so the result maps to an empty signal.
package ndrive;

import android.os.Bundle;

import com.google.common.base.Function;

public final class ProducerCallback implements Function {
    public final AdSignalProducer producer;
    public final int kind;

    public ProducerCallback(AdSignalProducer producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new BundleSignal(0, new Bundle());
    }
}
