package ndrive;

/** A stored setting read and written in place (e.g. one value of the last map camera), observable like any ConfigSource. */
@SuppressWarnings("rawtypes")
public final class SettingValue extends ConfigSource implements StoredValue {
    public SettingValue(Preference preference) {
        super(preference);
    }
}
