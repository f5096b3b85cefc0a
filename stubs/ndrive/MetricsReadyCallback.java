// Stand-in for the MoPub SDK's callback run once the rich-media screen metrics are updated.
package ndrive;

public interface MetricsReadyCallback extends Runnable {
}
