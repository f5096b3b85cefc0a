// Stand-in for the Google Mobile Ads SDK's graph provider of the ad unit name: its ad unit config.
package ndrive;

public final class NameProvider implements Supplier {
    public final AdUnit config;

    public NameProvider(AdUnit config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config.name;
    }

    /** An ad unit, by name. */
    public static final class AdUnit {
        public final String name;

        public AdUnit(String name) {
            this.name = name;
        }
    }
}
