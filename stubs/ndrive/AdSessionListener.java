// Stand-in for the Google Mobile Ads SDK's listener of an app's ad session.
package ndrive;

public interface AdSessionListener {
}
