package ndrive;

/**
 * Settings of a Logger4 before build(): its tag, whether it writes at all, and the lowest android.util.Log level it writes.
 */
public final class LoggerBuilder {
    public final String tag;
    public boolean enabled = true;
    public int level = android.util.Log.DEBUG;

    public LoggerBuilder(String tag) {
        this.tag = tag;
    }

    public final Logger4 build() {
        return new Logger4(tag, enabled, level);
    }
}
