/*
 * Shared singleton whose status code is read on each call from a ConfigValue seeded with
 * DefaultMode.DEFAULT and cast to Number.
 */
package ndrive;

public final class DefaultClock extends ResponseCode {
    public static final DefaultClock INSTANCE = new DefaultClock();
    public static final ConfigValue value = new ConfigValue(DefaultMode.DEFAULT);

    @Override
    public final int getStatusCode() {
        return ((Number) value.getValue()).intValue();
    }
}
