package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.w3c.dom.Node;

/**
 * Walks the children of a held DOM node in document order. current() steps to the next child and
 * gives it with its node type as its kind; next() gives the child node itself.
 */
public abstract class BaseNodeIterator implements Iterator<Object> {
    private Node following;

    public BaseNodeIterator(NodeHolder holder) {
        this.following = holder.node.getFirstChild();
    }

    @Override
    public boolean hasNext() {
        return following != null;
    }

    public final Entry current() {
        Node node = following;
        if (node == null) {
            throw new NoSuchElementException();
        }
        following = node.getNextSibling();
        return new Entry(node);
    }

    @Override
    public Object next() {
        return current().node;
    }

    /** A child node and its node type. */
    public static final class Entry {
        public final Node node;
        public final int kind;

        Entry(Node node) {
            this.node = node;
            this.kind = node.getNodeType();
        }
    }
}
