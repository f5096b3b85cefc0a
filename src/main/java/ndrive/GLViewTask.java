package ndrive;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import kotlin.Unit;

/**
 * Work of a SurfaceGLView: kind 1 makes the holder of its given Surface; kind 0 runs on the GL
 * thread before that Surface is released and detaches the current EGL context from it.
 */
public final class GLViewTask implements ZeroArgFunction {
    public final SurfaceGLView view;
    public final int kind;

    public GLViewTask(SurfaceGLView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return new SurfaceHolderImpl(view);
        }
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        return Unit.INSTANCE;
    }
}
