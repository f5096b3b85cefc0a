// Stand-in for Google Play services tasks' completion listener that forwards a task's end to its owner.
package ndrive;

public class CompletionForwarder {
    public final Object owner;
    public final int kind;

    public CompletionForwarder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
