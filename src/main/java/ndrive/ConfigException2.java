/*
 * Final checked exception whose only state is the message string.
 */
package ndrive;

public final class ConfigException2 extends Exception {
    public ConfigException2(String message) {
        super(message);
    }
}
