// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// maps a configured log level (1 none, 2 error, 3 warn, 4 info) to its switch index.
package ndrive;

public final class LogLevels {
    public static int indexOf(int logLevel) {
        return logLevel - 1;
    }
}
