/*
 * Node iterator whose next returns the current node's kind field when kind is 1; any other kind
 * uses the base iterator's next.
 */
package ndrive;

public final class NodeValueIterator extends BaseNodeIterator {

    public final int kind;

    public NodeValueIterator(final NodeHolder node, final int kind) {
        super(node);
        this.kind = kind;
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1:
                return current().kind;
            default:
                return super.next();
        }
    }
}
