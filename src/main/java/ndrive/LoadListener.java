/*
 * Turns Glide's two request outcomes into one onLoaded flag: true when the resource is ready,
 * false when the load fails.
 */
package ndrive;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A Glide request listener told only whether the image loaded; Glide still updates the target. */
@SuppressWarnings({"rawtypes"})
public abstract class LoadListener implements RequestListener {
    public abstract void onLoaded(boolean loaded);

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        onLoaded(false);
        // Returning false lets Glide apply its own failure handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(true);
        // False lets Glide still deliver the resource to the target.
        return false;
    }
}
