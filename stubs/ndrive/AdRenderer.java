// Stand-in for the ads SDK's renderer of an ad web view (no ad is shown here); nothing is called on it.
package ndrive;

public interface AdRenderer {
}
