// Stand-in for the listener type an outside SDK's listener registry (copied into the app) holds;
// the copy calls nothing on it.
package ndrive;

public interface RegistryListener {
}
