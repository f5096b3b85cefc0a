// Stand-in for the crash-reporting SDK's blocking analytics logger: hands each event to its logger.
package ndrive;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class BlockingEventLogger implements StateValue {
    public final StateValue logger;
    public final TimeUnit unit;

    public BlockingEventLogger(StateValue logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }

    @Override
    public void logEvent(Bundle bundle) {
        logger.logEvent(bundle);
    }
}
