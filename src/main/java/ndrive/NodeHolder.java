/*
 * Holds a DOM Node in a final field, rejecting null when constructed.
 */
package ndrive;

import com.mopub.common.Preconditions;

import org.w3c.dom.Node;

public final class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        Preconditions.checkNotNull(node);
        this.node = node;
    }
}
