// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the settings the app starts the monitor with; the diagnostics read the same object.
package ndrive;

public final class SdkConfig {
    public int logLevel;
    public Object apiKey;
    public Object eventSink;
    public Object pushRegistration;
    public Object registration;
    public Object extras;
    public int mode;
}
