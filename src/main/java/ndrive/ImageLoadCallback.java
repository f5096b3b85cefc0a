package ndrive;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kartatech.karta.gps.fr.R;

/**
 * Hides a loading spinner once its image request ends, loaded or failed. Cases 0 to 3 get the
 * spinner itself; case 4 gets an EmptyStateView, whose own spinner is hidden. The request then
 * goes on as usual (the listener never consumes the result).
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final View owner;
    public final int kind;

    public ImageLoadCallback(View owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void hideSpinner() {
        View spinner = this.kind == 4 ? this.owner.findViewById(R.id.empty_state_spinner) : this.owner;
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hideSpinner();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideSpinner();
        return false;
    }
}
