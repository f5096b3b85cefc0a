package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.Set;

/**
 * The app's image loader: one Glide request manager for the whole application, whose requests
 * are ImageRequests.
 */
public class ImageLoader extends RequestManager {
    private static ImageLoader instance;

    public ImageLoader(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public static synchronized ImageLoader with(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ImageLoader(Glide.get(app), new ApplicationLifecycle(), new NoDescendants(), app);
        }
        return instance;
    }

    /** Remote place photos are kept in the disk cache, as fetched and as shown. */
    public static RequestOptions defaultOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }

    /**
     * A place's icon into the view: its image when it has one (the drawable if that fails), else
     * its drawable, in color when the model says the drawable takes the tint.
     */
    public final void loadIcon(ImageView view, IconModel icon, int color) {
        if (icon.getImageUrl() == null && icon.getTinted()) {
            setTintedIcon(view, icon.getIconRes(), color);
            return;
        }
        clear(view);
        view.clearColorFilter();
        if (icon.getImageUrl() == null) {
            view.setImageResource(icon.getIconRes());
        } else {
            asDrawable().load(icon.getImageUrl()).error(icon.getIconRes()).into(view);
        }
    }

    /** The drawable into the view, painted in color; a load still running for the view is dropped. */
    public final void setTintedIcon(ImageView view, int iconRes, int color) {
        clear(view);
        view.setImageResource(iconRes);
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public <R> ImageRequest<R> as(Class<R> resourceClass) {
        return new ImageRequest<R>(glide, this, resourceClass, context);
    }

    /** A drawable request for no image: it shows its fallback. */
    public ImageRequest<Drawable> request() {
        return asDrawable().load((Object) null);
    }

    @Override
    public ImageRequest<Bitmap> asBitmap() {
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    /** The application lives as long as the loader: its requests start at once and never stop. */
    static final class ApplicationLifecycle implements Lifecycle {
        @Override
        public void addListener(LifecycleListener listener) {
            listener.onStart();
        }

        @Override
        public void removeListener(LifecycleListener listener) {
        }
    }

    static final class NoDescendants implements RequestManagerTreeNode {
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    }
}
