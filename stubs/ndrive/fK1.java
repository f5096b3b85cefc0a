// Stand-in for an obfuscated outside-SDK interface: Play services' RPC reply continuation (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface fK1 {
    Object readBundleResult(PendingTask task) throws java.io.IOException;
}
