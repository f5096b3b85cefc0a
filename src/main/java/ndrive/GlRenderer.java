/*
 * Renders map frames through a RenderHost, throttled to a frame interval set by setFrameRate. The
 * GL thread's callbacks set the surface state. onSurfaceCreated marks the surface created.
 * onSurfaceChanged records the size, sets the host up while rendering has not started, resizes it
 * once the surface is available, and starts rendering if a start was pending. startRendering calls
 * host.start only when both surface flags hold and rendering is still off. onDrawFrame then draws
 * on each call and publishes true on visibleSubject after the first drawn frame.
 */
package ndrive;

import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.SystemClock;

import com.sysator.ui.gl.Cor3GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlRenderer implements GLSurfaceView.Renderer
{
    public final RenderHost host;
    public final Logger4 subscription;
    public final StateSubject drawSignal;
    public final Object lock;
    public boolean rendering;
    public boolean surfaceCreated;
    public boolean surfaceAvailable;
    public boolean startPending;
    public Point surfaceSize;
    /**
     * Minimum time between drawn frames; the default of 50 ms caps drawing at 20 frames per
     * second.
     */
    public long frameIntervalMs;
    public long lastFrameTime;
    public final Handler handler;
    public final RendererTask frameTask;
    public boolean paused;
    public Cor3GLSurfaceView surfaceView;
    /** The map view setState(2) paused, until setState(3) resumes it. */
    public Cor3GLSurfaceView pausedView;
    public final StateSubject visibleSubject;

    public GlRenderer(RenderHost host)
    {
        this.host = host;
        this.subscription = LoggerFactory.create( this ).build();
        this.drawSignal = new StateSubject();
        this.lock = new Object();
        this.frameIntervalMs = 50;
        this.handler = new Handler();
        this.frameTask = new RendererTask( this,1 );
        StateSubject initial = StateSubject.create( Boolean.FALSE , true);
        this.visibleSubject = initial;
    }

    @Override
    public final void onDrawFrame( GL10 gl0 )
    {
        // Nothing is drawn or throttled until rendering has started and the surface is available.
        if ( rendering && surfaceAvailable )
        {
            // Throttle drawing to the configured frame interval
        	long now = SystemClock.elapsedRealtime();
            long timeTaken = now - lastFrameTime;
            // Example: with a 50 ms interval and 20 ms since the last frame, diff is 30 and the GL
            // thread sleeps 30 ms; with 60 ms elapsed, diff is negative and the frame is drawn at
            // once.
            long diff = frameIntervalMs - timeTaken;
            if ( diff > 0L )
            {
                try
                {
                    Thread.sleep( diff );
                } catch ( InterruptedException ie )
                {
                    ie.printStackTrace();
                }

            }

            // Taken after the sleep, so the next interval is measured from when this frame starts
            // drawing.
            lastFrameTime = SystemClock.elapsedRealtime();

            host.drawFrame( 1 );
            // Emits true only while the stored value is false, so the first drawn frame publishes
            // it and later frames emit nothing more.
            if ( !(Boolean) visibleSubject.getValue() )
            {
            	subscription.getClass();
                visibleSubject.onNext( true );
            }

        }
    }

    @Override
    public final void onSurfaceChanged( GL10 gl0, int width, int height )
    {
    	subscription.getClass();
        surfaceSize = new Point( width,height );
        RenderHost renderHost = host;
        // Once rendering has begun, a size change only resizes the host and does not run setup
        // again.
        if ( !rendering )
        {
            renderHost.setup( 1, width, height );
        }

        if ( surfaceAvailable )
        {
            renderHost.onSurfaceResized( 1, width, height );
            if ( startPending )
            {
                startRendering();
            }

        }
    }

    @Override
    public final void onSurfaceCreated( GL10 gl0, EGLConfig config )
    {
        surfaceCreated = true;
        subscription.getClass();
    }

    public final void startRendering()
    {
        if ( surfaceCreated && surfaceAvailable )
        {
            // The lock makes checking and setting rendering one step, so host.start runs once even
            // if startRendering is called from two threads.
            synchronized ( lock )
            {
                if ( !rendering )
                {
                	subscription.getClass();
                    host.start( 1 );
                    subscription.getClass();
                    rendering = true;
                }
            }
        }
    }

    /** A screen's lifecycle state for the map view: 2 (paused) pauses it, 3 (resumed) resumes the view paused so. */
    public final void setState( int state )
    {
        if ( state == 2 && surfaceView != null )
        {
            // The view unlinks itself from this renderer when it pauses; it is kept to resume it.
            pausedView = surfaceView;
            pausedView.onPause();
        }
        else if ( state == 3 && pausedView != null )
        {
            pausedView.onResume();
            pausedView = null;
        }
    }

    public final void setFrameRate( int framerate )
    {
        int i = MathUtils.normalizeRate( framerate );
        // Integer division: a normalized rate of 30 gives 33 ms, and 20 gives 50 ms.
        frameIntervalMs = (long)( 1000 / i );

    }

}
