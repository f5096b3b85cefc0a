// Stand-in for the ads SDK's event logger of an ad web view (no ad is shown here); nothing is called on it.
package ndrive;

public interface AdEventLogger {
}
