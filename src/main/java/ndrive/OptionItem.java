package ndrive;

/** One choice of an option list: its label, its value, whether it is checked, whether it is the default. */
public final class OptionItem {
    public final String label;
    public final String value;
    public final boolean checked;
    public final boolean isDefault;

    public OptionItem(String label, String value, boolean checked, boolean isDefault) {
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.isDefault = isDefault;
    }
}
