/*
 * Draws one image preview tile from a PurchaseResult whose warning pair holds a ContentData and
 * its DownloadState. bind first starts the image load into the thumbnail, then sets the subtitle,
 * then picks the action icon or spinner and the overlay's click action. When the item's success
 * flag is false, icon and spinner are hidden and only one click code is possible. Otherwise both
 * the icon and the click follow the state's ordinal.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ndrive.ContentData;
import ndrive.CropTransformation;
import ndrive.DownloadState;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ItemClickListener;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.Logger4;
import ndrive.NotificationHelper;
import ndrive.Pair3;
import ndrive.PurchaseResult;
import ndrive.RecyclerViewHolder;
import com.bumptech.glide.request.RequestOptions;
import ndrive.ThemeUtils;

public class GalleryImageAdapterDelegate extends AdapterDelegate {

    /**
     * Built in the static block with its enabled flag cleared.
     */
    public static final Logger4 logger;

    static {
        final LoggerBuilder builder = LoggerFactory.create(GalleryImageAdapterDelegate.class);
        builder.enabled = false;
        logger = builder.build();
    }

    public final ImageLoader listener;
    public final NotificationHelper imageMapper;

    /**
     * layoutRes must hold every view that GalleryImageAdapterDelegate$VH binds, and every item
     * bound here must be a PurchaseResult.
     */
    public GalleryImageAdapterDelegate(ImageLoader listener, NotificationHelper imageMapper, final int layoutRes) {
        super(layoutRes, PurchaseResult.class);
        this.listener = listener;
        this.imageMapper = imageMapper;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object object) {
        GalleryImageAdapterDelegate$VH viewHolder = (GalleryImageAdapterDelegate$VH) holder;
        PurchaseResult item = (PurchaseResult) object;
        final Pair3 pair3 = item.warning;
        final ContentData content = (ContentData) pair3.first;
        final DownloadState downloadState = (DownloadState) pair3.second;
        // The request comes from the loader bound to the application instance, not to the view's
        // context.
        final ImageRequest imageRequest = listener.with(Application.instance).asDrawable();
        final ImageRequest request;

        // A non-empty URL is rewritten by imageMapper before loading. Without one, a solid
        // drawable in the theme color from placeholderColorAttr is loaded instead, so the tile
        // still shows a color.
        if (!TextUtils.isEmpty(content.imageUrl))
            request = imageRequest.load(imageMapper.parseUrl(content.imageUrl));
        else {
            logger.log("ContentData did not contain URL or Resource ID for image! Error!");
            request = imageRequest.load(new ColorDrawable(ThemeUtils.resolveColor(viewHolder.itemView.getContext(), content.placeholderColorAttr)))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        }

        // Both branches share the same placeholder color, cross-fade and crop transformation, and
        // both load into the thumbnail view.
        request
                .placeholder(new ColorDrawable(ThemeUtils.resolveColor(viewHolder.itemView.getContext(), content.placeholderColorAttr)))
                .crossFade()
                .transform(new CropTransformation(1), true)
                .into(viewHolder.thumbnail);

        final String subtitle = content.title;
        // A null or empty title hides the subtitle and clears its text, so a recycled tile keeps
        // no earlier title.
        if (TextUtils.isEmpty(subtitle)) {
            viewHolder.thumbnailSubtitle.setText(null);
            viewHolder.thumbnailSubtitle.setVisibility(View.GONE);
        } else {
            viewHolder.thumbnailSubtitle.setText(subtitle);
            viewHolder.thumbnailSubtitle.setVisibility(View.VISIBLE);
        }
        final boolean showActionButton = item.success;
        final ThemeUtils license = item.themeUtils;

        // Without the action button, a non-null license makes the overlay pass code 2 to
        // ItemClickListener; a null license only turns clickability off.
        if (!showActionButton) {
            viewHolder.spinner.setVisibility(View.GONE);
            viewHolder.thumbnailActionBtn.setVisibility(View.GONE);
            if (license == null) {
                viewHolder.thumbnailOverlay.setClickable(false);
            } else {
                viewHolder.thumbnailOverlay.setClickable(true);
                viewHolder.thumbnailOverlay.setOnClickListener(new ItemClickListener(item, 2));
            }
            return;
        }

        // Icon and click action depend on the ordinal of the download state
        switch (downloadState.ordinal()) {
            case 1:
                viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_play);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.thumbnailActionBtn.setImageDrawable(null);
                viewHolder.thumbnailActionBtn.setVisibility(View.GONE);
                viewHolder.spinner.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_stop);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_play);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.thumbnailActionBtn.setImageDrawable(null);
                viewHolder.thumbnailActionBtn.setVisibility(View.GONE);
                viewHolder.spinner.setVisibility(View.GONE);
                break;
        }

        // With a license, ordinals 1, 4 and 5 pass code 0 and ordinal 3 passes code 1. For
        // example, a state of ordinal 3 shows the stop icon and its click passes 1. Ordinal 2 and
        // all others leave the overlay unclickable.
        if (license == null) {
            viewHolder.thumbnailOverlay.setClickable(false);
        } else {
            viewHolder.thumbnailOverlay.setClickable(true);
            switch (downloadState.ordinal()) {
                case 1:
                case 4:
                case 5:
                    viewHolder.thumbnailOverlay.setOnClickListener(new ItemClickListener(item, 0));
                    break;
                case 3:
                    viewHolder.thumbnailOverlay.setOnClickListener(new ItemClickListener(item, 1));
                    break;
                default:
                    viewHolder.thumbnailOverlay.setClickable(false);
                    break;
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new GalleryImageAdapterDelegate$VH(view);
    }

}
