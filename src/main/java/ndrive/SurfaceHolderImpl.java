/*
 * SurfaceHolder backed by a SurfaceGLView: it hands out the view's surface and clip rectangle,
 * guards canvas drawing with the view's lock, and forwards size and keep-screen-on requests to the
 * view. Callbacks, format and type are ignored, and isCreating always returns false.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceHolderImpl
implements SurfaceHolder {
    public final SurfaceGLView view;

    public SurfaceHolderImpl(SurfaceGLView surfaceGLView) {
        this.view = surfaceGLView;
    }

    @Override
    public void addCallback(SurfaceHolder.Callback callback) {
    }

    @Override
    public Surface getSurface() {
        return this.view.surface;
    }

    @Override
    public Rect getSurfaceFrame() {
        return this.view.clipRect;
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public Canvas lockCanvas() {
        return this.lockCanvas(null);
    }

    @Override
    public Canvas lockCanvas(Rect rect) {
        SurfaceGLView surfaceGLView = this.view;
        // The view's lock is held from here until unlockCanvasAndPost. It is released early when
        // lockCanvas throws or returns null, so a caller that gets null must not call
        // unlockCanvasAndPost.
        surfaceGLView.lock.lock();
        Canvas canvas;
        try {
            canvas = surfaceGLView.surface.lockCanvas(rect);
        } catch (RuntimeException e) {
            surfaceGLView.lock.unlock();
            throw e;
        }
        if (canvas == null) {
            surfaceGLView.lock.unlock();
            canvas = null;
        }
        return canvas;
    }

    @Override
    public Canvas lockHardwareCanvas() {
        SurfaceGLView surfaceGLView = this.view;
        // Same locking rule as lockCanvas, for the hardware-accelerated canvas.
        surfaceGLView.lock.lock();
        Canvas canvas;
        try {
            canvas = surfaceGLView.surface.lockHardwareCanvas();
        } catch (RuntimeException e) {
            surfaceGLView.lock.unlock();
            throw e;
        }
        if (canvas == null) {
            surfaceGLView.lock.unlock();
            canvas = null;
        }
        return canvas;
    }

    @Override
    public void removeCallback(SurfaceHolder.Callback callback) {
    }

    @Override
    public void setFixedSize(int n, int n2) {
        // The fixed size becomes the clip rectangle anchored at the origin, so 640 by 480 gives
        // Rect(0, 0, 640, 480), and a new layout pass is requested.
        Rect rect = new Rect(0, 0, n, n2);
        SurfaceGLView surfaceGLView = this.view;
        surfaceGLView.clipRect = rect;
        surfaceGLView.requestLayout();
    }

    @Override
    public void setFormat(int n) {
    }

    @Override
    public void setKeepScreenOn(boolean bl) {
        SurfaceGLView surfaceGLView = this.view;
        SurfaceUpdateTask task = new SurfaceUpdateTask(surfaceGLView, bl);
        // On the main thread the keep-screen-on update runs at once; from any other thread it is
        // posted to the view's main handler.
        if (StringUtils2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            task.invoke();
        } else {
            surfaceGLView.mainHandler.post((Runnable)new InvokeCallbackRunnable(task, 0));
        }
    }

    @Override
    public void setSizeFromLayout() {
        this.view.requestLayout();
    }

    @Override
    public void setType(int n) {
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        SurfaceGLView surfaceGLView = this.view;
        // Posts the drawing and then releases the lock taken by a successful lockCanvas or
        // lockHardwareCanvas.
        surfaceGLView.surface.unlockCanvasAndPost(canvas);
        surfaceGLView.lock.unlock();
    }
}
