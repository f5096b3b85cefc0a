// Stand-in for the Google Mobile Ads flag configuration: each flag reads its default.
package ndrive;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final Flags flags = new Flags();
    /** The observer the ads graph (ComponentGraph) hands out; nothing here sets it. */
    public Observer2 observer;

    public static final class Flags {
        public final Object get(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
