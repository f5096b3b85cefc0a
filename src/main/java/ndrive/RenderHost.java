package ndrive;

/**
 * The engine side of the map view's drawing, called on the GL thread by GlRenderer (the argument
 * before the sizes is the view id, 1 for the main map).
 */
public interface RenderHost {
    void setup(int viewId, int width, int height);

    void onSurfaceResized(int viewId, int width, int height);

    void start(int viewId);

    void drawFrame(int viewId);

    /** A draw signal reached the renderer while no frame was being drawn (state 1). */
    void notifyState(int state);
}
