// Stand-in for the Google Mobile Ads SDK's program report config message: whether it is valid and
// its value (-2 when none was set).
package ndrive;

public final class ReportConfig {
    public static final ReportConfig DEFAULT = new ReportConfig(false, -2);

    private final boolean valid;
    private final int value;

    public ReportConfig(boolean valid, int value) {
        this.valid = valid;
        this.value = value;
    }

    public boolean isValid() {
        return valid;
    }

    public int getValue() {
        return value;
    }
}
