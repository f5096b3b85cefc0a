// Stand-in for an entry of the copied libraries' lists that sorts by a flag (flagged ones last).
package ndrive;

public class FlaggedEntry {
    public final boolean flagged;

    public FlaggedEntry(boolean flagged) {
        this.flagged = flagged;
    }
}
