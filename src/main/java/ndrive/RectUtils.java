package ndrive;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * An engine map node drawn into (the map itself, or a layer service): calls and sends by method
 * name, and screen rectangles as the engine takes them, [left, top, right, bottom].
 */
public final class RectUtils extends PathNode {
    public final Transport bridge;

    public RectUtils(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
        this.bridge = transport;
    }

    /** Calls the method and waits for its reply; true when the engine answered without error. */
    public final boolean call(String method, Object... args) {
        return tryCall(method, args);
    }

    /** Sends the method without waiting for its reply. */
    public final void send(String method, Object... args) {
        enqueue(method, args);
    }

    public static ArgList toBounds(Rect rect) {
        return new ArgList(Arrays.asList(rect.left, rect.top, rect.right, rect.bottom));
    }

    public static ArgList fromRect(Rect rect) {
        return toBounds(rect);
    }
}
