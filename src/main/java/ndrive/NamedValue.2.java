package ndrive;

/**
 * Pairs a key with an EntryValue. Both fields are final and never null-checked.
 */
public final class NamedValue {
    public final String key;
    public final EntryValue value;

    public NamedValue(String str, EntryValue entryValue) {
        this.key = str;
        this.value = entryValue;
    }
}
