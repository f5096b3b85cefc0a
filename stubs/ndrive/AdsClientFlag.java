// Stand-in for the ads SDK's client flags: b, whether an error thrown by the SDK's handler is sent to
// its crash reporter (off, as there is no remote flag configuration here).
package ndrive;

public final class AdsClientFlag {
    public static final AdsClientFlag b = new AdsClientFlag(ConfigFlag.createBooleanFlag(1, "report_handler_errors", Boolean.FALSE));

    public final ConfigFlag flag;

    private AdsClientFlag(ConfigFlag flag) {
        this.flag = flag;
    }

    public Object H() {
        return ConfigRegistry.instance.flagStore.get(flag);
    }
}
