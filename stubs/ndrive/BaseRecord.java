// Stand-in for the outside SDK's base of its small value records: a kind, and the title or key a
// record gives (none unless the record has one).
package ndrive;

public abstract class BaseRecord {
    public final int kind;

    protected BaseRecord(int kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return null;
    }

    public String getKey() {
        return null;
    }
}
