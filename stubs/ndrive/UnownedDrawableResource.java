// Stand-in for the image library's resource over a drawable it doesn't own (the library keeps its
// own package-private): the drawable as it was decoded, never recycled.
package ndrive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class UnownedDrawableResource extends DrawableResource<Drawable> {
    public UnownedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
