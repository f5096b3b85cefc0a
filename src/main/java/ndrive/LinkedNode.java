package ndrive;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free doubly linked list. next is null at the tail, another node, or a closing
 * marker once the list is closed; prev is null at the head. remove() unlinks a removed node by
 * joining its nearest alive neighbours.
 */
public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<LinkedNode, LinkedNode> PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, LinkedNode.class, "prev");

    private volatile Object next;
    private volatile LinkedNode prev;

    protected LinkedNode(LinkedNode prev) {
        this.prev = prev;
    }

    public abstract boolean isRemoved();

    /** The next node; null at the tail and once the list is closed. */
    public final LinkedNode getNext() {
        Object n = next;
        return n instanceof LinkedNode ? (LinkedNode) n : null;
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    /** Unlinks this node, which must not be the tail. */
    public final void remove() {
        while (true) {
            LinkedNode left = prev;
            while (left != null && left.isRemoved()) {
                left = left.prev;
            }
            LinkedNode right = getNext();
            while (right.isRemoved() && right.getNext() != null) {
                right = right.getNext();
            }
            LinkedNode oldPrev;
            do {
                oldPrev = right.prev;
            } while (oldPrev != null && !PREV_UPDATER.compareAndSet(right, oldPrev, left));
            if (left != null) {
                left.next = right;
            }
            // A neighbour removed meanwhile is unlinked in another round.
            if (right.isRemoved() && !right.isTail()) {
                continue;
            }
            if (left != null && left.isRemoved()) {
                continue;
            }
            return;
        }
    }
}
