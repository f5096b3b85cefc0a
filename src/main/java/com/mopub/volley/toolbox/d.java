/*
 * Runnable that replays an image result later by calling listener b's onResponse for container a
 * with isImmediate false.
 */
package com.mopub.volley.toolbox;

public final class d implements Runnable {
    public final ImageLoader.ImageContainer a;
    public final e b;

    public d(e imageViewListener, ImageLoader.ImageContainer imageContainer) {
        this.b = imageViewListener;
        this.a = imageContainer;
    }

    @Override
    public void run() {
        this.b.onResponse(this.a, false);
    }
}
