// Stand-in for an obfuscated outside-SDK interface: a configuration callback that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface ConfiguredCallback {
    void onConfigured(boolean flag, android.content.Context context, ConfiguredTarget target);
}
