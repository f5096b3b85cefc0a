package ndrive;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.store.AutomotiveUpdatesAdapterDelegate$VH;

/**
 * The car updates list's product rows (StoreProductItem): icon, title, size, the update button
 * with its progress (retry instead after a failed download) and the updated mark once installed.
 * The update and retry buttons update the row's offer through the screen's DownloadCallbacks.
 */
public final class UpdatesAdapterDelegate extends AdapterDelegate {
    public final ImageLoader imageLoader;
    public final DownloadCallbacks callbacks;

    public UpdatesAdapterDelegate(ImageLoader imageLoader, DownloadCallbacks callbacks) {
        super(R.layout.automotive_settings_update_row, StoreProductItem.class);
        this.imageLoader = imageLoader;
        this.callbacks = callbacks;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new AutomotiveUpdatesAdapterDelegate$VH(view);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        AutomotiveUpdatesAdapterDelegate$VH row = (AutomotiveUpdatesAdapterDelegate$VH) holder;
        StoreProductItem product = (StoreProductItem) item;
        row.title.setText(product.product.getTitle());
        // Loads the small variant of the product image, as the phone's store rows do.
        if (!TextUtils.isEmpty(product.product.getImageUrl())) {
            imageLoader.with(Application.currentInstance).asDrawable()
                    .load(product.product.getImageUrl().replace("/##/", "/small/"))
                    .withDefaults()
                    .into(row.icon);
        }
        long size = product.download != null ? product.download.size
                : (product.product.details != null ? product.product.details.size : 0);
        row.sizeTextView.setText(size > 0 ? Formatter.formatShortFileSize(row.itemView.getContext(), size) : null);

        boolean updated = product.product.getInstallStatus() == InstallStatus.INSTALLED && product.progress == null;
        row.updated.setVisibility(updated ? View.VISIBLE : View.GONE);
        row.circularProgressButton.setProgress(product.progress);
        row.circularProgressButton.setVisibility(!updated && !product.retry ? View.VISIBLE : View.GONE);
        row.retryBtn.setVisibility(!updated && product.retry ? View.VISIBLE : View.GONE);
        View.OnClickListener update = view -> callbacks.onOfferSelected(product.product.offer, false);
        row.circularProgressButton.setOnClickListener(update);
        row.retryBtn.setOnClickListener(update);
    }
}
