package ndrive;

import kotlin.Unit;

/** Sets whether the view keeps the screen on; run on the main thread. */
public final class SurfaceUpdateTask implements ZeroArgFunction {
    public final SurfaceGLView view;
    public final boolean keepScreenOn;

    public SurfaceUpdateTask(SurfaceGLView view, boolean keepScreenOn) {
        this.view = view;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final Object invoke() {
        view.setKeepScreenOn(keepScreenOn);
        return Unit.INSTANCE;
    }
}
