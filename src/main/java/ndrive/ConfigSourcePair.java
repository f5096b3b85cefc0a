/*
 * Bundles two ConfigSource values into one immutable pair; the constructor accepts nulls without
 * checking.
 */
package ndrive;

/** Two settings handed on together. */
public final class ConfigSourcePair {
    public final ConfigSource first;
    public final ConfigSource second;

    public ConfigSourcePair(ConfigSource first, ConfigSource second) {
        this.first = first;
        this.second = second;
    }
}
