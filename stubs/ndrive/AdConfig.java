// Stand-in for the ads SDK's configuration holder: its flag store answers each flag's default.
package ndrive;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final FlagStore flags = new FlagStore();

    public static final class FlagStore {
        public Object read(AdFlag flag) {
            return flag.get();
        }
    }
}
