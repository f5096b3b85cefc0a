/*
 * Copies key and value from a ConfigData once; later reassignments there are not seen.
 */
package ndrive;

public final class ConfigSnapshot {
    public final String key;
    public final String value;

    public ConfigSnapshot(ConfigData data) {
        this.key = data.key;
        this.value = data.value;
    }

    public final String getValue() {
        return value;
    }
}
