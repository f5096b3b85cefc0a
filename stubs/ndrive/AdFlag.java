// Stand-in for the ads SDK's remote-config flag: no ads configuration is fetched here, so a flag
// always reads its default.
package ndrive;

public class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
