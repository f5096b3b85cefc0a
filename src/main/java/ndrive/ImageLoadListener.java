package ndrive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * An image request's end told as one result: loaded or failed. The request then goes on as usual
 * (the listener never consumes the result).
 */
public abstract class ImageLoadListener implements RequestListener<Drawable> {

    public abstract void onResult(boolean success);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onResult(false);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onResult(true);
        return false;
    }
}
