// Stand-in for a bundled background-work library's logger (debug output) and a renderer's counters.
package ndrive;

public class Diagnostics {
    private static final Diagnostics INSTANCE = new Diagnostics();

    public static Diagnostics get() {
        return INSTANCE;
    }

    public void debug() {
    }
}
