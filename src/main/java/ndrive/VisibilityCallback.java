package ndrive;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A Glide request listener that shows its view when the image loaded and hides it when the load failed. */
@SuppressWarnings({"rawtypes"})
public abstract class VisibilityCallback implements RequestListener {
    public abstract void onVisibilityChanged(boolean visible);

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        onVisibilityChanged(false);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onVisibilityChanged(true);
        return false;
    }
}
