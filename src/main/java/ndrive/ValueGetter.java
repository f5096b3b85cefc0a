package ndrive;

/** Gives a settings switch its current on/off value (CategorySettingToggle). */
public interface ValueGetter {
    boolean getValue();
}
