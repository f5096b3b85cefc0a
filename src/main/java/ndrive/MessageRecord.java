/*
 * Immutable value record of six public fields built on BaseRecord, with the same value 13 passed
 * to the base constructor for every instance. equals and hashCode both cover all six fields, so
 * two records with identical contents compare equal and hash alike.
 */
package ndrive;

public final class MessageRecord extends BaseRecord {

    /**
     * transient leaves title out of default Java serialization, but equals and hashCode still
     * include it.
     */
    public final transient String title;
    public final long timestamp;
    public final String text;
    public final String details;
    public final int count;
    public final String extra;

    public MessageRecord(String title, String text, long timestamp, String details, int count, String extra) {
        super(13);
        this.title = title;
        this.timestamp = timestamp;
        this.text = text;
        this.details = details;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MessageRecord)) {
            return false;
        }
        MessageRecord other = (MessageRecord) obj;
        if (!ListUtils.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!ListUtils.areEqual(this.text, other.text)) {
            return false;
        }
        if (!ListUtils.areEqual(this.details, other.details)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!ListUtils.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineLong(this.title.hashCode() * 31, this.timestamp);
        String text = this.text;
        int i = (hash + (text == null ? 0 : text.hashCode())) * 31;
        String details = this.details;
        int i1 = (i + (details == null ? 0 : details.hashCode())) * 31;
        // Integer.hashCode is the int value itself, so a count of 5 adds exactly 5 before the
        // multiply.
        int i2 = (Integer.valueOf(this.count).hashCode() + i1) * 31;
        String extra = this.extra;
        return i2 + (extra != null ? extra.hashCode() : 0);
    }
}
