// Stand-in for an obfuscated outside-SDK interface: Play services' RPC reply continuation that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface RpcReplyContinuation {
    Object readBundleResult(PendingTask task) throws java.io.IOException;
}
