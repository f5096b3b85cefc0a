// Stand-in for the MoPub ad SDK's Volley copy (ads are not served here): the members its image toolbox uses.
package com.mopub.volley.toolbox;

import android.graphics.Bitmap;


import java.util.ArrayList;

import com.mopub.volley.VolleyError;

// The response of one request and the containers waiting for it.
public final class c {
    public Bitmap b;
    public VolleyError error;
    public final ArrayList<ImageLoader.ImageContainer> d = new ArrayList<>();

    public VolleyError getError() {
        return error;
    }
}
