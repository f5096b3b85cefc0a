// Stand-in for the Batch SDK's state tracker (outside SDK) that BatchComponent is handed: the
// stream of its state, sampled while the app is in the foreground.
package ndrive;

public interface ConfigProvider {
    ActionDispatcher observeState();
}
