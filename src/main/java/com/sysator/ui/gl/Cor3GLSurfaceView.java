/*
 * GL surface view that asks for an OpenGL ES 2.0 context and keeps a shared renderer told whether
 * its surface can be drawn on. Resume links the view to the renderer and marks the surface
 * available before the base class resumes. Pause clears that flag, runs a pause action on the GL
 * thread, waits for it, and only then unlinks the view.
 */
package com.sysator.ui.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.ConditionVariable;
import android.util.AttributeSet;

import ndrive.GlEventAction;
import ndrive.GlPauseAction;
import ndrive.GlRenderer;

public class Cor3GLSurfaceView extends GLSurfaceView {
    /**
     * Must be set before onPause or onResume, which use it without a null check.
     */
    public GlRenderer renderer = null;

    public Cor3GLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onPause() {
        GlRenderer renderer = this.renderer;
        renderer.surfaceAvailable = false;
        GlPauseAction pauseAction = new GlPauseAction(renderer, 0);
        // Run the pause action on the GL thread and wait until it has finished
        ConditionVariable done = new ConditionVariable();
        // The event is queued through renderer.surfaceView, which onResume set, so onPause relies
        // on an earlier onResume.
        renderer.surfaceView.queueEvent(new GlEventAction(pauseAction, done, 1));
        done.block();
        // Cleared only after the block returns, so the queued pause action has finished before the
        // view is unlinked.
        renderer.surfaceView = null;
        super.onPause();
    }

    @Override
    public final void onResume() {
        GlRenderer renderer = this.renderer;
        renderer.surfaceView = this;
        renderer.surfaceAvailable = true;
        super.onResume();
    }
}
