package com.sysator.libmi9.cor3;

import android.opengl.GLES20;

import ndrive.RenderHost;

/**
 * Stand-in for the native engine's map drawing (the real library draws the map of each view into
 * the GL surface). Here each view's viewport follows its surface size and every frame is cleared
 * to the plain map background colour: no map is drawn.
 */
public final class Cor3RenderHost implements RenderHost {
    /** The map background colour (light land grey), as GL red, green, blue. */
    static final float RED = 0.93f;
    static final float GREEN = 0.92f;
    static final float BLUE = 0.89f;

    int width;
    int height;
    boolean started;
    /** The last state the renderer reported; a frame is drawn on the next drawFrame either way. */
    int state;

    @Override
    public void setup(int viewId, int width, int height) {
        onSurfaceResized(viewId, width, height);
    }

    @Override
    public void onSurfaceResized(int viewId, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void start(int viewId) {
        started = true;
    }

    @Override
    public void drawFrame(int viewId) {
        if (!started) {
            return;
        }
        GLES20.glClearColor(RED, GREEN, BLUE, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void notifyState(int state) {
        this.state = state;
    }
}
