/*
 * Runnable that delivers the results an ImageLoader has stored in its e map to every waiting
 * container, then clears that stored state.
 */
package com.mopub.volley.toolbox;


public final class b implements Runnable {
    public final ImageLoader a;

    public b(ImageLoader imageLoader) {
        this.a = imageLoader;
    }

    @Override
    public void run() {
        ImageLoader imageLoader = this.a;
        for (c batchResponse : imageLoader.e.values()) {
            for (ImageLoader.ImageContainer imageContainer : batchResponse.d) {
                // Containers without a listener b are skipped.
                if (imageContainer.b != null) {
                    if (batchResponse.getError() == null) {
                        // On success the entry's b is copied into container a before onResponse,
                        // so the listener can read it; otherwise only the error is passed.
                        imageContainer.a = batchResponse.b;
                        imageContainer.b.onResponse(imageContainer, false);
                    } else {
                        imageContainer.b.onErrorResponse(batchResponse.getError());
                    }
                }
            }
        }
        // Runs after every entry has been delivered, so each stored result is delivered once per
        // run.
        imageLoader.e.clear();
        imageLoader.g = null;
    }
}
