/*
 * A GLSurfaceView that renders with OpenGL ES 2 through the given FrameRenderer. When a Surface is
 * supplied, getHolder returns a SurfaceHolderImpl obtained lazily from a ConfigValue built around
 * GLViewTask mode 1, in place of the view's own holder. onPause runs GLViewTask mode 0 on the GL
 * thread and waits for it before pausing, and detaching the view releases the supplied Surface.
 * The surface callbacks and onResume pass straight through to GLSurfaceView.
 */
package ndrive;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class SurfaceGLView extends GLSurfaceView {
    public final Surface surface;
    public final FrameRenderer renderer;
    public final Logger4 lifecycle;
    public final Handler mainHandler;
    public final ReentrantLock lock;
    /**
     * Yields the SurfaceHolderImpl that getHolder returns when a Surface was supplied; it is built
     * from GLViewTask mode 1.
     */
    public final ConfigValue surfaceHolderProvider;
    public Rect clipRect;
    public static final int DEFAULT_MODE = 0;

    public SurfaceGLView(Context context, Surface surface, Rect clip, FrameRenderer renderer)
    {
        super(context, null);
        this.surface = surface;
        this.renderer = renderer;
        LoggerBuilder logger = LoggerFactory.create(this);
        logger.enabled = true;
        this.lifecycle = logger.build();
        this.clipRect = clip;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lock = new ReentrantLock();
        GLViewTask holderTask = new GLViewTask(this, 1);
        this.surfaceHolderProvider = new ConfigValue(holderTask);
        // GLSurfaceView requires the client version to be set before setRenderer, which starts the
        // GL thread; swapping these two calls would break the view.
        this.setEGLContextClientVersion(2);
        this.setRenderer(renderer);
    }

    private SurfaceHolderImpl getSurfaceHolder() {
        return (SurfaceHolderImpl)this.surfaceHolderProvider.get();
    }

    /**
     * While the GLSurfaceView constructor runs, this.surface is not yet assigned, so any getHolder
     * call made then falls back to super.getHolder().
     */
    @Override
    public SurfaceHolder getHolder() {
        return this.surface == null ? super.getHolder() : this.getSurfaceHolder();
    }

    @Override
    public final void onPause() {
        Objects.toString(Thread.currentThread());
        this.lifecycle.getClass();

        // The release task runs on the GL thread and this thread waits for it, so GL-side cleanup
        // ends before the view pauses.
        GLViewTask releaseTask = new GLViewTask(this, 0);
        // A new ConditionVariable starts closed, so block waits until the queued ConditionTask
        // opens it.
        ConditionVariable done = new ConditionVariable();
        queueEvent(new ConditionTask(releaseTask, done, 0));
        // wait until the GL thread has run the queued task
        done.block();
        super.onPause();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The supplied Surface is released after the superclass has finished its own detach
        // handling.
        super.onDetachedFromWindow();
        releaseSurface();
    }

    /** Releases the supplied Surface, if any; the view's owner calls it when the view is replaced. */
    public final void releaseSurface() {
        Surface surface = this.surface;
        // With no supplied Surface the view uses its own holder, and there is nothing to release.
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Objects.toString(Thread.currentThread());
        this.lifecycle.getClass();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Objects.toString(Thread.currentThread());
        this.lifecycle.getClass();
        super.surfaceChanged(holder, format, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Objects.toString(Thread.currentThread());
        this.lifecycle.getClass();
        super.surfaceCreated(holder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Objects.toString(Thread.currentThread());
        this.lifecycle.getClass();
        super.surfaceDestroyed(holder);
    }
}
