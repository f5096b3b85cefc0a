// Stand-in for the MoPub ad SDK's Volley copy (ads are not served here): the members its image toolbox uses.
package com.mopub.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;


public class NetworkImageView extends ImageView {
    // default image: resource id, bitmap
    public int b;
    public Bitmap c;
    // error image: resource id, bitmap
    public int d;
    public Bitmap e;

    public NetworkImageView(Context context) {
        super(context);
    }
}
