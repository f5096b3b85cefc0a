// Stand-in for the ads SDK's named bridge an ad web view registers (no ad is shown here); nothing is called on it.
package ndrive;

public interface AdBridge {
}
