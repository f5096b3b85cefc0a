// Stand-in for the collections library's base of collection views (outside code): the view it
// made last, kept for reuse.
package ndrive;

public abstract class ViewAdapter {
    public Object view;
}
