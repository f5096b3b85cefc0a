// Stand-in for a config entry of the library ConfigSnapshot comes from (not served here): a key and its value.
package ndrive;

public final class ConfigData {
    public final String key;
    public final String value;

    public ConfigData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
