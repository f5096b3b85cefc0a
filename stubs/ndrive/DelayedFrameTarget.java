// Stand-in for the image library's delayed frame target (the app's copy in ndrive): keeps the loaded frame until it is cleared.
package ndrive;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DelayedFrameTarget extends CustomTarget<Bitmap> {
    public Bitmap resource;

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        resource = null;
    }
}
