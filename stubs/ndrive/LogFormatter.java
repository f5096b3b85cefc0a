// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the formatter its diagnostics print.
package ndrive;

public final class LogFormatter {
    public static final LogFormatter INSTANCE = new LogFormatter();
}
