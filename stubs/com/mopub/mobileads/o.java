// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import org.w3c.dom.Node;


// A node of a VAST document.
public class o {
    public final Node node;

    public o(Node node) {
        this.node = node;
    }
}
