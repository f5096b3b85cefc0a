package ndrive;

/** Told the new on/off value of a settings switch (CategorySettingToggle). */
public interface SettingChangeListener {
    void onChanged(boolean z);
}
