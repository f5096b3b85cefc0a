// Stand-in for the ads SDK's script host of its web view (no ad is shown here); nothing is called on it.
package ndrive;

public interface AdScriptHost {
}
