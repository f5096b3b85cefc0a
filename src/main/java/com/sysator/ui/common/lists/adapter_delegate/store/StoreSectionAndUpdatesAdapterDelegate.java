/*
 * Binds two kinds of store rows, chosen by which constructor built the delegate: mode 0 for a
 * category section header and mode 1 for an updates row. A section header shows the upper-cased
 * category name, or an empty-name variant when the name is empty. It is made clickable with action
 * code 23 only when the result is complete. An updates row shows the sum of update counts over its
 * offers and sends action code 24 on tap. Both kinds wire clicks only when clickListener is set.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.List;
import java.util.Locale;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickHandler;
import ndrive.FlagResultPair;
import ndrive.ProductOffer2;
import ndrive.RecyclerViewHolder;
import ndrive.ResultPayload;
import ndrive.StoreClickListener;
import ndrive.UpdatesItem;

public final class StoreSectionAndUpdatesAdapterDelegate extends AdapterDelegate {

    /**
     * Set to 0 by the layout-and-class constructor and 1 by the listener constructor; bind and
     * createViewHolder branch on it.
     */
    public final int mode;
    /**
     * The first constructor leaves this null, so section headers get no click handling unless it
     * is assigned afterwards.
     */
    public StoreClickListener clickListener;

    public StoreSectionAndUpdatesAdapterDelegate(final int layout, final Class clazz) {
        super(layout, clazz);
        this.mode = 0;
    }

    public StoreSectionAndUpdatesAdapterDelegate(final StoreClickListener clickListener) {
        super(R.layout.store_updates_row, UpdatesItem.class);
        this.mode = 1;
        this.clickListener = clickListener;
    }

    @Override
    public final void bind(final RecyclerViewHolder baseHolder, final Object item) {
        switch (mode) {
            case 0: {
                final StoreSectionAdapterDelegate$VH holder = (StoreSectionAdapterDelegate$VH) baseHolder;
                final FlagResultPair flagResultPair = (FlagResultPair) item;
                final ResultPayload result = flagResultPair.result;
                final boolean noCategoryName = TextUtils.isEmpty(result.status.category.name);

                final String group;
                // For example, a name "Europe" becomes "EUROPE" under an English default locale;
                // an empty or null name gives "".
                group = noCategoryName ? "" : result.status.category.name.toUpperCase(Locale.getDefault());

                holder.title.setText(group);
                // "View all" needs both a complete result and a non-empty category name.
                holder.viewAll.setVisibility(result.complete && !noCategoryName ? View.VISIBLE : View.GONE);
                holder.namedCategory.setVisibility(noCategoryName ? View.GONE : View.VISIBLE);
                // The top margin spacer is hidden when the pair's flag is enabled and shown
                // otherwise.
                holder.namedCategoryTopMargin.setVisibility(flagResultPair.enabled ? View.GONE : View.VISIBLE);
                holder.emptyNameCategory.setVisibility(noCategoryName ? View.VISIBLE : View.GONE);

                if (clickListener != null) {
                    if (result.complete) {
                        holder.header.setOnClickListener(new ClickHandler(this, 23, result));
                    }
                    // An incomplete result sets no new listener and turns clicking off for the
                    // header.
                    holder.header.setClickable(result.complete);
                }
                break;
            }

            default: {
                final StoreUpdatesRowAdapterDelegate$VH holder = (StoreUpdatesRowAdapterDelegate$VH) baseHolder;
                final UpdatesItem model = (UpdatesItem) item;
                // Sums every offer's update count. For example, offers reporting 2 and 3 show "5",
                // and an empty list shows "0".
                int count = 0;
                for (final ProductOffer2 offer : (List<ProductOffer2>) model.offers) {
                    count += offer.getUpdateCount();
                }
                holder.countTextView.setText(String.valueOf(count));

                if (clickListener != null) {
                    final ClickHandler updatesOnClick = new ClickHandler(this, 24, model);
                    holder.itemView.setOnClickListener(updatesOnClick);
                }
                break;
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(final View v) {
        switch (mode) {
            case 0:
                return new StoreSectionAdapterDelegate$VH(v);
            // Any mode other than 0 builds an updates holder.
            case 1:
            default:
                return new StoreUpdatesRowAdapterDelegate$VH(v);
        }
    }
}
