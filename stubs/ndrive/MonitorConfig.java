// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's configuration (API key and the date format of its reports).
package ndrive;

import java.text.DateFormat;

public final class MonitorConfig {
    public DateFormat dateFormat;
    public String apiKey;
}
