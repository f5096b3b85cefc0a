package ndrive;

/**
 * Value type compared on id, name and value. A null name or value equals only null. Also pairs a
 * key with an EntryValue (then id is 0 and name null).
 */
public final class NamedValue {
    public final int id;
    public final String name;
    public final Object value;
    public final String key;

    public NamedValue(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.key = null;
    }

    public NamedValue(String str, EntryValue entryValue) {
        this.id = 0;
        this.name = null;
        this.key = str;
        this.value = entryValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NamedValue other = (NamedValue) obj;
        if (this.id != other.id) {
            return false;
        }
        String name = this.name;
        if (name == null ? other.name != null : !name.equals(other.name)) {
            return false;
        }
        Object value = this.value;
        Object otherValue = other.value;
        return value != null ? value.equals(otherValue) : otherValue == null;
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 per field, with null fields adding 0. Example: id 1 with null name and
        // value gives (31 + 0) * 31 + 0 = 961.
        int i = this.id * 31;
        String name = this.name;
        int hashCode = (i + (name != null ? name.hashCode() : 0)) * 31;
        Object value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }
}
