/*
 * One adapter delegate class serves five row types. The constructor used sets kind, the layout and
 * item class the delegate is registered for, and the owner. bind switches on kind: 0 adds a click
 * handler to a store-restore row, 1 and 2 load a full-screen image chosen by orientation, 3 loads
 * a gallery image by URL with zoom off, and the rest load a promotion image with a placeholder and
 * a click handler. Image rows show a spinner during loading and pass it to the request's
 * ImageLoadCallback.
 */
package ndrive;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.github.chrisbanes.photoview.PhotoView;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.details.FullScreenImageFragment;
import com.sysator.ui.details.GalleryFullScreenImageFragment;

public final class FullScreenImageRowDelegate extends AdapterDelegate {

    public static final StoreRestoreItem DEFAULT_FACTORY = new StoreRestoreItem();
    /**
     * Chooses the branch in bind; the constructors set 0 to 4, and 4 falls to the default branch.
     */
    public final int kind;
    /**
     * bind casts owner to the type matching kind; each constructor sets both together so the cast
     * matches.
     */
    public final Object owner;

    public FullScreenImageRowDelegate(AutomotiveFullScreenImageFragment fullScreenImageFragment) {
        super(R.layout.full_screen_image, DefaultSizeProvider.class);
        this.kind = 1;
        this.owner = fullScreenImageFragment;
    }

    public FullScreenImageRowDelegate(FullScreenImageFragment fullScreenImageFragment) {
        super(R.layout.full_screen_image, DefaultSizeProvider.class);
        this.kind = 2;
        this.owner = fullScreenImageFragment;
    }

    public FullScreenImageRowDelegate(GalleryFullScreenImageFragment fullScreenImageFragment) {
        // Gallery rows bind ImageItem items rather than size providers.
        super(R.layout.full_screen_image, ImageItem.class);
        this.kind = 3;
        this.owner = fullScreenImageFragment;
    }

    public FullScreenImageRowDelegate(StorePromotionsRowAdapterDelegate storePromotionsRowAdapterDelegate) {
        // Promotion rows use their own layout and PromotionItem items.
        super(R.layout.promotion_image, PromotionItem.class);
        this.kind = 4;
        this.owner = storePromotionsRowAdapterDelegate;
    }

    public FullScreenImageRowDelegate(RowClickOwner rowClickOwner) {
        super(R.layout.store_restore_row, StoreRestoreItem.class);
        this.kind = 0;
        this.owner = rowClickOwner;
    }

    /** Every kind binds its row by looking its views up (RowViewHolder). */
    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new RowViewHolder(view);
    }

    @Override
    public final void bind(RecyclerViewHolder viewHolder, Object item) {
        switch (this.kind) {
            case 0:
                RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
                StoreRestoreItem storeRestoreItem = (StoreRestoreItem) item;
                RowClickOwner rowClickOwner = (RowClickOwner) this.owner;
                // A null owner leaves the row with no click listener.
                if (rowClickOwner != null) {
                    // The listener is given this delegate, not the item.
                    rowViewHolder.itemView.setOnClickListener(new OnClickAction(this, 12));
                    return;
                }
                return;
            case 1:
                rowViewHolder = (RowViewHolder) viewHolder;
                DefaultSizeProvider defaultSizeProvider = (DefaultSizeProvider) item;
                View spinner = (NSpinner) rowViewHolder.findViewById(R.id.spinner);
                // The spinner is shown before the request starts and handed to that request's
                // ImageLoadCallback.
                spinner.setVisibility(View.VISIBLE);
                ((AutomotiveFullScreenImageFragment) this.owner).soundPlayer.getClass();
                // Loads go through the application-wide context instead of the view's.
                RequestBuilder requestBuilder = ImageLoader.with(Application.currentInstance).asDrawable();
                // Landscape loads fallbackSpec and portrait loads implicitSpec. Low-memory devices
                // decode as RGB_565, which uses half the bytes per pixel of ARGB_8888.
                View itemView = rowViewHolder.itemView;
                ((RequestBuilder) requestBuilder.load(DeviceUtils.isLandscape(itemView.getContext()) ? defaultSizeProvider.fallbackSpec() : defaultSizeProvider.implicitSpec())
                        .format(DeviceUtils.isLowMemoryDevice(itemView.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).listener(new ImageLoadCallback(spinner, 0))
                        .into((ImageView) rowViewHolder.findViewById(R.id.fullscreen_image));
                return;
            // Same as kind 1 except for the owner's type and the number passed to
            // ImageLoadCallback.
            case 2:
                rowViewHolder = (RowViewHolder) viewHolder;
                defaultSizeProvider = (DefaultSizeProvider) item;
                spinner = (NSpinner) rowViewHolder.findViewById(R.id.spinner);
                spinner.setVisibility(View.VISIBLE);
                ((FullScreenImageFragment) this.owner).soundPlayer.getClass();
                requestBuilder = ImageLoader.with(Application.currentInstance).asDrawable();
                itemView = rowViewHolder.itemView;
                ((RequestBuilder) requestBuilder.load(DeviceUtils.isLandscape(itemView.getContext()) ? defaultSizeProvider.fallbackSpec() : defaultSizeProvider.implicitSpec())
                        .format(DeviceUtils.isLowMemoryDevice(itemView.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).listener(new ImageLoadCallback(spinner, 1))
                        .into((ImageView) rowViewHolder.findViewById(R.id.fullscreen_image));
                return;
            case 3:
                rowViewHolder = (RowViewHolder) viewHolder;
                // Zoom is turned off on the PhotoView before its image loads.
                ImageItem imageItem = (ImageItem) item;
                ((PhotoView) rowViewHolder.findViewById(R.id.fullscreen_image)).setZoomable(false);
                spinner = (NSpinner) rowViewHolder.findViewById(R.id.spinner);
                spinner.setVisibility(View.VISIBLE);
                GalleryFullScreenImageFragment galleryFragment = (GalleryFullScreenImageFragment) this.owner;
                galleryFragment.soundPlayer.getClass();
                requestBuilder = ImageLoader.with(Application.currentInstance).asDrawable();
                NotificationHelper notificationHelper = galleryFragment.backStack;
                // Gallery images are built from the item's URL with createModel; unlike kinds 1
                // and 2, orientation plays no part.
                String url = imageItem.url;
                // getClass checks the helper for null before the static createModel call.
                notificationHelper.getClass();
                ((RequestBuilder) requestBuilder.load(NotificationHelper.createModel(url))
                        .format(DeviceUtils.isLowMemoryDevice(rowViewHolder.itemView.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                        .listener(new ImageLoadCallback(spinner, 2)).into((ImageView) rowViewHolder.findViewById(R.id.fullscreen_image));
                return;
            // Covers kind 4 and any other value.
            default:
                rowViewHolder = (RowViewHolder) viewHolder;
                PromotionItem promotionItem = (PromotionItem) item;
                spinner = (NSpinner) rowViewHolder.findViewById(R.id.spinner);
                spinner.setVisibility(View.VISIBLE);
                ((StorePromotionsRowAdapterDelegate) this.owner).promotionsProvider.getClass();
                requestBuilder = ImageLoader.with(Application.currentInstance).asDrawable();
                // Promotion loads add a placeholder drawable and the loader's default options. The
                // image view also gets a click handler that carries the promotion item.
                itemView = rowViewHolder.itemView;
                (((RequestBuilder) ((RequestBuilder) requestBuilder.load(DeviceUtils.isLandscape(itemView.getContext()) ? new DefaultSizeProvider(promotionItem.imageSource).buildDefaultSpec() : new DefaultSizeProvider(promotionItem.imageSource).buildDefaultSpec())
                        .placeholder(R.drawable.empty_state_featured_downloads))
                        .format(DeviceUtils.isLowMemoryDevice(itemView.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).listener(new ImageLoadCallback(spinner, 3)).apply(ImageLoader.defaultOptions()))
                        .into((ImageView) rowViewHolder.findViewById(R.id.fullscreen_image));
                ((ImageView) rowViewHolder.findViewById(R.id.fullscreen_image)).setOnClickListener(new ClickHandler(this, 22, promotionItem));
                return;
        }
    }
}
