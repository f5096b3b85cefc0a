package ndrive;

/**
 * Run on the GL thread when the map view pauses (kind 0): the GL context goes away with the pause,
 * so rendering stops and startRendering starts the host again once a new surface is up.
 */
public final class GlPauseAction implements Runnable {
    public final GlRenderer renderer;
    public final int kind;

    public GlPauseAction(GlRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GlRenderer renderer = this.renderer;
        synchronized (renderer.lock) {
            renderer.paused = true;
            renderer.rendering = false;
            renderer.surfaceCreated = false;
        }
    }
}
