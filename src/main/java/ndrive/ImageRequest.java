/*
 * A Glide request builder whose load and option overrides only narrow the return type to
 * ImageRequest, so chained calls keep this type. Each cast relies on Glide's builder methods
 * returning the builder they were called on, or a clone of it, which keeps the runtime class.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A Glide request of the app's ImageLoader; its load and option calls keep the ImageRequest type.
 */
public class ImageRequest<T> extends RequestBuilder<T> {
    /**
     * ImageLoader.as builds each request with the loader as its request manager, so every request
     * follows the loader's application-wide lifecycle.
     */
    public ImageRequest(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequest<T> load(Object model) {
        // Glide chooses how to fetch by the model's runtime type; ImageLoader.request passes null
        // here, so the request shows its fallback.
        return (ImageRequest<T>) super.load(model);
    }

    @Override
    public ImageRequest<T> load(String url) {
        return (ImageRequest<T>) super.load(url);
    }

    @Override
    public ImageRequest<T> load(Uri uri) {
        return (ImageRequest<T>) super.load(uri);
    }

    @Override
    public ImageRequest<T> load(Drawable drawable) {
        return (ImageRequest<T>) super.load(drawable);
    }

    @Override
    public ImageRequest<T> load(Integer resourceId) {
        return (ImageRequest<T>) super.load(resourceId);
    }

    public ImageRequest<T> withDefaults() {
        // Applies ImageLoader's options, which keep both the fetched and the shown image in the
        // disk cache.
        return apply(ImageLoader.defaultOptions());
    }

    /** A required transformation fails the load where it can't apply; an optional one is skipped. */
    public ImageRequest<T> transform(Transformation<Bitmap> transformation, boolean required) {
        // Both superclass calls return a base options type, hence the cast back to ImageRequest.
        return (ImageRequest<T>) (required ? transform(transformation) : optionalTransform(transformation));
    }

    @Override
    public ImageRequest<T> apply(BaseRequestOptions<?> options) {
        return (ImageRequest<T>) super.apply(options);
    }

    @Override
    public ImageRequest<T> placeholder(int resourceId) {
        return (ImageRequest<T>) super.placeholder(resourceId);
    }

    @Override
    public ImageRequest<T> placeholder(Drawable drawable) {
        return (ImageRequest<T>) super.placeholder(drawable);
    }

    @Override
    public ImageRequest<T> fallback(int resourceId) {
        return (ImageRequest<T>) super.fallback(resourceId);
    }

    /** Fades the image in over what the view showed before. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ImageRequest<T> crossFade() {
        // DrawableTransitionOptions is typed for Drawable, so the raw cast lets it pass as this
        // builder's transition options whatever T is.
        return (ImageRequest<T>) transition((TransitionOptions) ImageLoader.defaultTransition());
    }
}
