/*
 * Provides the shared binding for store product rows. It creates the row holder and fills the
 * title, product icon, optional promotion image, progress, size text and status view from a
 * StoreProductItem. bind casts its arguments and calls bindProduct, which subclasses override and
 * extend after calling super. The image loader, network state and download callbacks come from the
 * constructor; clickHandler is read by subclasses such as the owned-product delegate.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.util.HashMap;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DownloadCallbacks;
import ndrive.DownloadInfo;
import ndrive.ImageLoader;
import ndrive.NetworkState;
import ndrive.PlaceholderResolver;
import ndrive.ProductDetails;
import ndrive.ProductOffer2;
import ndrive.RecyclerViewHolder;
import ndrive.StoreProductItem;
import ndrive.ThemeUtils;
import ndrive.UrlBuilder;

public abstract class StoreProductAdapterDelegate extends AdapterDelegate {
    /**
     * Maps a product to a placeholder drawable resource, used as the fallback or the loading
     * placeholder for the icon.
     */
    public final PlaceholderResolver resolver = new PlaceholderResolver();
    public final ImageLoader imageLoader;
    public final NetworkState statusCallback;
    public final DownloadCallbacks clickHandler;

    public StoreProductAdapterDelegate(ImageLoader imageLoader, NetworkState status, DownloadCallbacks clickHandler) {
        super(R.layout.store_product_row, StoreProductItem.class);
        this.imageLoader = imageLoader;
        this.statusCallback = status;
        this.clickHandler = clickHandler;
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // Routes through createProductHolder so holders made from a parent get the minimum
        // progress set.
        return createProductHolder(parent);
    }

    @Override
    public void bind(RecyclerViewHolder holder, Object item) {
        bindProduct((StoreProductAD$VH) holder, ((StoreProductItem) item));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new StoreProductAD$VH(view);
    }

    /**
     * Creates a holder the same way as createViewHolder(ViewGroup).
     */
    public BaseViewHolder createDefaultHolder(ViewGroup parent) {
        return createProductHolder(parent);
    }

    /**
     * Subclasses call this first and then change visibility and listeners on top of it.
     */
    public void bindProduct(StoreProductAD$VH holder, StoreProductItem item) {
        ProductOffer2 product = item.product;
        holder.title.setText(product.getTitle());

        // Binds the product icon.
        final int iconRes = resolver.resolvePlaceholder(product);
        // With no image URL, the loader gets only the resolved placeholder as the fallback.
        if (TextUtils.isEmpty(product.getImageUrl())) {
            imageLoader.with(Application.currentInstance)
                    .request()
                    .fallback(iconRes)
                    .withDefaults()
                    .into(holder.icon);
        } else {
            // Loads the small variant of the product image.
            String imageurl = product.getImageUrl().replace("/##/", "/small/");
            imageLoader.with(Application.currentInstance)
                    .asDrawable()
                    .load(imageurl)
                    .placeholder(iconRes)
                    .withDefaults()
                    .into(holder.icon);
        }
        // Binds the promotion icon.
        final View itemView = holder.itemView;
        final ProductDetails details = product.details;
        // The promotion image loads only when details has a non-empty url; otherwise the icon is
        // hidden.
        if (details != null && !TextUtils.isEmpty(details.url)) {
            final String imageUrl;
            {
                HashMap<String, String> params = new HashMap<>(1);
                // Adds a direction query parameter, rtl or ltr, to match the layout direction of
                // the row's context.
                params.put("direction", ThemeUtils.isRtl(itemView.getContext()) ? "rtl" : "ltr");
                UrlBuilder urlBuilder = UrlBuilder.parse(details.url);
                urlBuilder.addQueryParameters(params);
                imageUrl = urlBuilder.build();
            }
            // PromotionIconCallback then toggles the icon between VISIBLE and INVISIBLE as the
            // loader reports.
            imageLoader.with(Application.currentInstance).asDrawable().load(imageUrl).withDefaults()
                    .listener(new PromotionIconCallback(holder))
                    .into(holder.promotionIcon);
        } else {
            // Setting GONE explicitly also resets a recycled row that showed a promotion before.
            holder.promotionIcon.setVisibility(View.GONE);
        }
        // Passes item.progress as it is; the button's minimum was set when the holder was created.
        holder.circularProgressButton.setProgress(item.progress);
        // Binds the size.
        ProductOffer2 product2 = item.product;
        DownloadInfo download = item.download;
        // Prefers the download's size, then the details size, then 0. Example: no download and
        // details.size 2048 gives 2048, which is then formatted by formatShortFileSize.
        long size = download != null ? download.size : (product2.details != null ? product2.details.size : 0);
        // Zero or negative sizes skip formatting; the text is cleared only when details is
        // non-null.
        if (size > 0) {
            holder.sizeTextView.setText(Formatter.formatShortFileSize(itemView.getContext(), size));
        } else if (product2.details != null) {
            // Clears the previous text.
            holder.sizeTextView.setText(null);
        }
        // Status rendering is handed to the status view together with the network state.
        holder.statusView.updateStatus(product, statusCallback);
    }

    public StoreProductAD$VH createProductHolder(ViewGroup parent) {
        // The cast assumes the base class creation yields a StoreProductAD$VH.
        final StoreProductAD$VH holder = (StoreProductAD$VH) super.createViewHolder(parent);
        // Sets a 0.05 minimum on the progress button once per holder, before any bind.
        holder.circularProgressButton.setMinProgress(0.05F);
        return holder;
    }
}
