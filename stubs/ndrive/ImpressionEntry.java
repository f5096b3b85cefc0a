// Stand-in for the MoPub ad SDK's timestamped impression entry (no ad is ever loaded here): an ad's
// impression and the uptime its view became visible at, as ImpressionPollingRunnable reads them.
package ndrive;

public final class ImpressionEntry {
    public Object impression;
    public long timestamp;
}
