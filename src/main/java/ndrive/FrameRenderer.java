/*
 * GLSurfaceView renderer that forwards GL thread callbacks to a RenderHost and caps the draw rate
 * at one frame per frameIntervalMillis (50 by default) by sleeping the GL thread. Setup and resize
 * are forwarded on every surface change, but start is forwarded only on the first one.
 */
package ndrive;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class FrameRenderer implements GLSurfaceView.Renderer {
   public long lastFrameTime;
   public boolean surfaceReady;
   public final RenderHost frameListener;
   public final Logger4 logger;
   public long frameIntervalMillis;
   public final SyncLock lock;
   public final Handler handler;
   public final DispatchTask5 frameTask;

   public FrameRenderer(RenderHost frameListener) {
      this.frameListener = frameListener;
      LoggerBuilder loggerBuilder = LoggerFactory.create(this);
      loggerBuilder.enabled = true;
      this.logger = loggerBuilder.build();
      this.frameIntervalMillis = 50L;
      this.lock = new SyncLock(2);
      this.handler = new Handler();
      this.frameTask = new DispatchTask5(this, 0);
   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      // Throttle drawing to the configured frame interval.
      long elapsed = SystemClock.elapsedRealtime() - this.lastFrameTime;
      // Example: with the 50 ms interval and 20 ms since the last frame, the thread sleeps 30 ms;
      // on the first frame lastFrameTime is 0, so remaining is negative and no sleep happens.
      long remaining = this.frameIntervalMillis - elapsed;
      if (remaining > 0L) {
         try {
            Thread.sleep(remaining);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      // Taken after the sleep, so the interval is measured between the moments frames are handed
      // to the host.
      this.lastFrameTime = SystemClock.elapsedRealtime();
      this.frameListener.drawFrame(2);
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      Objects.toString(Thread.currentThread());
      this.frameListener.setup(2, width, height);
      this.frameListener.onSurfaceResized(2, width, height);
      // The lock and the surfaceReady flag make start run only once, even across repeated surface
      // changes.
      synchronized (this.lock) {
         if (!this.surfaceReady) {
            Objects.toString(Thread.currentThread());
            this.frameListener.start(2);
            Objects.toString(Thread.currentThread());
            this.surfaceReady = true;
         }
      }
   }

   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      Objects.toString(Thread.currentThread());
   }
}
