// Stand-in for the ad SDK's JavaScript session closer callback: only the member called.
package ndrive;

public interface SessionCloser {
    void endJavascriptSession(Object session);
}
