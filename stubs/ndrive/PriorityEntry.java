// Stand-in for a queued entry of the copied libraries that sorts by priority, then by the order
// it was queued in (sequence).
package ndrive;

public class PriorityEntry {
    public final int priority;
    public final long sequence;

    public PriorityEntry(int priority, long sequence) {
        this.priority = priority;
        this.sequence = sequence;
    }
}
