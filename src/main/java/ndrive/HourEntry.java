/*
 * Immutable, serializable pair of a title and an hours string, with value equality, a matching
 * hash and a readable string form.
 */
package ndrive;

import java.io.Serializable;

public final class HourEntry implements Serializable {
    public final String hours;
    public final String title;

    public HourEntry(String title, String hours) {
        this.title = title;
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourEntry)) {
            return false;
        }
        HourEntry hourEntry = (HourEntry) obj;
        return StringUtils2.areEqual(this.title, hourEntry.title) && StringUtils2.areEqual(this.hours, hourEntry.hours);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Null parts contribute 0, so a null title with hours "x" hashes to "x".hashCode(), while
        // a non-null title adds 31 times its own hash.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.hours;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HourEntry(title=");
        builder.append(this.title);
        builder.append(", hours=");
        // The closing parenthesis is passed along with the hours value.
        return FragmentTransactions.appendAndClose(builder, this.hours, ')');
    }
}
