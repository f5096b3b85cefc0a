// Stand-in for the ads SDK's JavaScript-engine callback: told when no engine can be had.
package ndrive;

public interface EngineCallback {
    void onEngineUnavailable();
}
