/*
 * Shared instance whose status code is read from a ConfigValue built from DefaultMode.statusCode,
 * fetched again on every call.
 */
package ndrive;

public final class SingletonIntSupplier extends ResponseCode {

    public static final SingletonIntSupplier INSTANCE = new SingletonIntSupplier();

    public static final ConfigValue intSupplier = new ConfigValue(DefaultMode.statusCode);

    @Override
    public final int getStatusCode() {
        return ((Number) intSupplier.get()).intValue();
    }
}
