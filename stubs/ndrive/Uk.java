// Stand-in for an obfuscated outside-SDK interface: a configuration callback (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface Uk {
    void onConfigured(boolean flag, android.content.Context context, pz1 target);
}
