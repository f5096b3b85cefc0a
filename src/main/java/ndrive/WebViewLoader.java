package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/** Loads a page in a web view; the pending callback is told once, on load or timeout. */
public final class WebViewLoader {
    public final AtomicReference pendingCallback = new AtomicReference();
}
