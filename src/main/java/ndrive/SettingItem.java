package ndrive;

/** The setting a settings row stands for, by its key (a voice row: the voice's id). */
public final class SettingItem {
    public final String key;

    public SettingItem(String key) {
        this.key = key;
    }
}
