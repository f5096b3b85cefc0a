// Stand-in for the ad SDK's JavaScript session: its bridge and the (name, handler) entries it registered.
package ndrive;

import java.util.HashSet;

public final class JavascriptSessionImpl implements JavascriptSession {
    public final HashSet handlers = new HashSet();
    public final JavascriptBridge bridge = new JavascriptBridge();
}
