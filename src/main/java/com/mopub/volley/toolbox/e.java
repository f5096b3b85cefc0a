/*
 * Image listener that writes loaded results into a NetworkImageView, choosing the container's
 * bitmap when present, otherwise the view's b or c fields, and on error its d or e fields.
 */
package com.mopub.volley.toolbox;

import com.mopub.volley.VolleyError;

public final class e implements ImageLoader.ImageListener {
    public final boolean a;
    public final NetworkImageView b;

    public e(NetworkImageView networkImageView, boolean deferImmediate) {
        this.b = networkImageView;
        this.a = deferImmediate;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A non-zero resource id d wins over bitmap e; with both unset the view is left unchanged.
        if (this.b.d != 0) {
            this.b.setImageResource(this.b.d);
        } else if (this.b.e != null) {
            this.b.setImageBitmap(this.b.e);
        }
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        // An immediate result with a set is reposted through d, so it comes back here with
        // isImmediate false and is applied then; every other call is applied now.
        if (!isImmediate || !this.a) {
            if (imageContainer.getBitmap() != null) {
                this.b.setImageBitmap(imageContainer.getBitmap());
            } else if (this.b.b != 0) {
                this.b.setImageResource(this.b.b);
            } else if (this.b.c != null) {
                this.b.setImageBitmap(this.b.c);
            }
        } else {
            this.b.post(new d(this, imageContainer));
        }
    }
}
