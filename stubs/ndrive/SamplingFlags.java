// Stand-in for the Google Mobile Ads SDK's sampling flags of its client UI monitoring (ads are not
// served here): monitoring is off and its rate is zero, so no process is sampled.
package ndrive;

public final class SamplingFlags {
    public static final Flag enabledFlag = new Flag(Boolean.FALSE);
    public static final Flag rateFlag = new Flag(Double.valueOf(0.0));

    private SamplingFlags() {
    }

    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object value() {
            return defaultValue;
        }
    }
}
