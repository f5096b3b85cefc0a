// Stand-in for the ads SDK's signal generator creator interface (binder side; its service is not
// here): makes a signal generator for a context and the app's metadata.
package ndrive;

public interface SignalGeneratorInterface {
    SignalGenerator createSignalGenerator(SignalContext signalContext, RequestConfiguration requestConfiguration);
}
