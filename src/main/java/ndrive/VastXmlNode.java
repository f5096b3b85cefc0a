/*
 * Thin subclass that hands a DOM node to its superclass constructor.
 */
package ndrive;

import org.w3c.dom.Node;

@SuppressWarnings("WeakerAccess")
public final class VastXmlNode extends com.mopub.mobileads.o {
    public VastXmlNode(Node node) {
        super(node);
    }
}
