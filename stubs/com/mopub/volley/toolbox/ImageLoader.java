// Stand-in for the MoPub ad SDK's Volley copy (ads are not served here): the members its image toolbox uses.
package com.mopub.volley.toolbox;

import android.graphics.Bitmap;


import java.util.HashMap;

import com.mopub.volley.VolleyError;

public class ImageLoader {
    // responses waiting to be delivered, by cache key
    public final HashMap<String, c> e = new HashMap<>();
    // the pending delivery run, or null
    public Runnable g;

    public interface ImageListener {
        void onResponse(ImageContainer imageContainer, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    public static class ImageContainer {
        public Bitmap a;
        public ImageListener b;

        public ImageContainer(Bitmap bitmap, ImageListener listener) {
            this.a = bitmap;
            this.b = listener;
        }

        public Bitmap getBitmap() {
            return a;
        }
    }
}
