// Stand-in for the ad SDK's JavaScript session type (no member is called).
package ndrive;

public interface JavascriptSession {
}
