// Stand-in for the Google Mobile Ads SDK's paid signal source: a signal for an advertising id and
// app, valid for the given time (ms).
package ndrive;

import java.io.IOException;

public interface PaidSignalClient {
    SignalResult fetchSignal(long validityMillis, String adId, String packageName, boolean option) throws IOException;
}
