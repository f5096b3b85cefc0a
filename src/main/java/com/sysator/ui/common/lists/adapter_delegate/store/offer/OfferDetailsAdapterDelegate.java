/*
 * Binds offer detail rows in one of two modes given at construction: mode 0 fills an expandable
 * description row, and any other value fills a section title row. A highlighted description is
 * expanded to up to 100 lines with the "see less" text. Otherwise it is collapsed to 3 lines with
 * "see more" and an OfferDescriptionEllipsizeListener that hides the toggle when the text fits.
 * Taps on the toggle go to a ClickDispatcher with the item and code 4.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickDispatcher;
import ndrive.LabeledText;
import ndrive.RecyclerViewHolder;
import ndrive.SectionItem;

public final class OfferDetailsAdapterDelegate extends AdapterDelegate {

    /**
     * The mode comes in as an argument, so the caller must pair it with a matching layout and item
     * class.
     */
    public final int mode;


    public OfferDetailsAdapterDelegate(final Class clazz, final int layout, final int mode) {
        super(layout, clazz);
        this.mode = mode;
    }

    @Override
    public final void bind(final RecyclerViewHolder baseHolder, final Object item) {
        switch (mode) {
            case 0: {
                final OfferDescriptionAdapterDelegate$VH holder = (OfferDescriptionAdapterDelegate$VH) baseHolder;
                final LabeledText labeledText = (LabeledText) item;
                holder.offerDescriptionTitle.setText(labeledText.title);
                holder.offerDescription.setText(labeledText.description);

                if (labeledText.highlighted) {
                    holder.offerDescription.setMaxLines(100);
                    holder.offerDescriptionReadMoreLessBtn.setText(holder.itemView.getContext().getText(R.string.downloads_details_see_less_btn));
                    // Expanded text needs no listener. Clearing it stops a listener left from an
                    // earlier collapsed bind on this recycled holder from hiding the toggle.
                    holder.offerDescription.setOnEllipsizeListener(null);
                } else {
                    holder.offerDescription.setMaxLines(3);
                    holder.offerDescriptionReadMoreLessBtn.setText(holder.itemView.getContext().getText(R.string.downloads_details_see_more_btn));
                    // A fresh listener is created on each bind, tied to this holder.
                    holder.offerDescription.setOnEllipsizeListener(new OfferDescriptionEllipsizeListener(holder));
                }

                // The toggle appears only for linked items and is gone otherwise, whatever the
                // expand state.
                holder.offerDescriptionReadMoreLessBtn.setVisibility(labeledText.linked ? View.VISIBLE : View.GONE);

                holder.offerDescriptionReadMoreLessBtn.setOnClickListener(new ClickDispatcher(labeledText, 4));
                break;
            }

            default: {
                final OfferSectionAdapterDelegate$VH holder = (OfferSectionAdapterDelegate$VH) baseHolder;
                final SectionItem section = (SectionItem) item;
                holder.sectionTtitle.setText(section.title);
                break;
            }
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(final View v) {
        switch (mode) {
            case 0:
                return new OfferDescriptionAdapterDelegate$VH(v);
            case 1:
            default:
                return new OfferSectionAdapterDelegate$VH(v);
        }

    }
}
