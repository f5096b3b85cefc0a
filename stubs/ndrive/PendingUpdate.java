// Stand-in for an outside navigation library's pending update: whether it was cancelled and its controller.
package ndrive;

public class PendingUpdate {
    public boolean cancelled;
    public Object controller;
}
