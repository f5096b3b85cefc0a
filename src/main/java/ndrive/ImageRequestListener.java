package ndrive;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener told of the failed load's target (true: the failure is handled, Glide
 * leaves the target alone) or of the loaded image with the model it came from.
 */
@SuppressWarnings({"rawtypes"})
public interface ImageRequestListener extends RequestListener {
    boolean onLoadFailed(Target target);

    void onResourceReady(Object resource, Object model);

    @Override
    default boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        return onLoadFailed(target);
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource, model);
        return false;
    }
}
