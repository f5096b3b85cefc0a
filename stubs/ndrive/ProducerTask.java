// Stand-in for the ad SDK's signal-collection task of one AdSignalProducer (kind picks the signal);
// no ads are served here, so every kind collects an empty signal.
package ndrive;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ProducerTask implements Callable {
    public final AdSignalProducer producer;
    public final int kind;

    public ProducerTask(AdSignalProducer producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new BundleSignal(0, new Bundle());
    }
}
