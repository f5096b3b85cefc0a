package ndrive;

/** Kind 1: asks the renderer's map view for another frame. */
public final class RendererTask implements Runnable {
    public final GlRenderer renderer;
    public final int kind;

    public RendererTask(GlRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (renderer.surfaceView != null) {
            renderer.surfaceView.requestRender();
        }
    }
}
