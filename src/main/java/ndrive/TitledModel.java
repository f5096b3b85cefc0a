/*
 * Value object wrapping one title: equality compares titles through StringUtils2.areEqual, the
 * hash is the title's own hash, and toString prints Model(title=...).
 */
package ndrive;

public final class TitledModel {
    public final String title;

    public TitledModel(String title) {
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TitledModel)) {
            return false;
        }
        String str = ((TitledModel) obj).title;
        return StringUtils2.areEqual(this.title, str);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return FragmentTransactions.buildString(new StringBuilder("Model(title="), this.title, ')');
    }
}
