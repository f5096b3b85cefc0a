/*
 * Binds detail-list rows of two shapes, chosen once per delegate by viewType. A viewType of 0
 * means an icon with two colorable string-resource titles backed by DoubleStringRow. Any other
 * value means an icon, a free-text title and a tintable right icon backed by SingleRow.
 * createViewHolder and bind switch on the same value, so the holder and the item passed in must
 * match it or the casts throw ClassCastException.
 */
package com.sysator.ui.details.items;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DisplayUtils;
import ndrive.DoubleStringRow;
import ndrive.ItemBuilder;
import ndrive.RecyclerViewHolder;
import ndrive.SingleRow;
import ndrive.ThemeUtils;

public final class IconStringAdapterDelegate extends AdapterDelegate {
    public final int viewType;

    public IconStringAdapterDelegate(Class viewHolderClass, int layoutRes, int viewType) {
        super(layoutRes, viewHolderClass);
        this.viewType = viewType;
    }

    /**
     * Each field starts empty: zero resource ids and color, null text, buffer type and listener,
     * and multiLine off.
     */
    public static ItemBuilder newDefaultItem() {
        final ItemBuilder builder = new ItemBuilder();
        builder.iconRes = 0;
        builder.text = null;
        builder.bufferType = null;
        builder.rightIconRes = 0;
        builder.rightIconColor = 0;
        builder.multiLine = false;
        builder.onClickListener = null;
        return builder;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object object) {
        switch (viewType) {
        //IconAndColorStringAndColorStringAdapterDelegate
        case 0:
            bindViewHolder((IconAndColorStringAndColorStringAdapterDelegate$VH) holder, (DoubleStringRow) object);
            break;
        //IconAndStringAdapterDelegate
        default:
            bindViewHolder((IconAndStringAdapterDelegate$VH) holder, (SingleRow) object);
            break;
        }
    }

    private void bindViewHolder(IconAndColorStringAndColorStringAdapterDelegate$VH vh, DoubleStringRow item) {
        // Only positive resource ids count; 0 hides the icon with GONE, so it takes no space and
        // its image is left untouched.
        vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            vh.icon.setImageResource(item.iconRes);
        }
        // Titles are set to null rather than skipped, because a recycled holder would otherwise
        // still show the previous row's text.
        if (item.titleRes > 0) {
            vh.title.setText(item.titleRes);
        } else {
            vh.title.setText(null);
        }
        if (item.secondTitleRes > 0) {
            vh.secondTitle.setText(item.secondTitleRes);
        } else {
            vh.secondTitle.setText(null);
        }
        // A null color leaves the view's current text color, which on a recycled holder may be one
        // set by an earlier row.
        if (item.titleColor != null) {
            vh.title.setTextColor(item.titleColor);
        }
        if (item.secondTitleColor != null) {
            vh.secondTitle.setTextColor(item.secondTitleColor);
        }

        final View itemView = vh.itemView;
        // A null listener removes any earlier handler, and clickable is set to match, so rows with
        // no action do not react to taps.
        itemView.setOnClickListener(item.onClickListener);
        itemView.setClickable(item.onClickListener != null);
    }

    private void bindViewHolder(IconAndStringAdapterDelegate$VH vh, SingleRow item) {
        vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            vh.icon.setImageResource(item.iconRes);
        }

        final CharSequence title = item.text;
        final TextView.BufferType bufferType = item.bufferType;
        if (bufferType != null) {
            vh.title.setText(title, bufferType);
        } else {
            vh.title.setText(title);
        }

        vh.rightIcon.setVisibility(item.rightIconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.rightIconRes > 0) {
            vh.rightIcon.setImageResource(item.rightIconRes);
        }

        final View itemView = vh.itemView;
        // A right icon color of 0 removes any tint from an earlier binding; any other value is
        // resolved with ThemeUtils.resolveColor against the row's context, then applied as a color
        // filter.
        if (item.rightIconColor == 0) {
            vh.rightIcon.clearColorFilter();
        } else {
            final int color = ThemeUtils.resolveColor(itemView.getContext(), item.rightIconColor);
            vh.rightIcon.setColorFilter(color);
        }

        itemView.setOnClickListener(item.onClickListener);
        itemView.setClickable(item.onClickListener != null);

        final int iconMarginTop = DisplayUtils.dpToPx(16.0F, vh.itemView.getContext());
        final int titleMarginTop = DisplayUtils.dpToPx(18.0F, vh.itemView.getContext());
        final int titleMarginBottom = DisplayUtils.dpToPx(16.0F, vh.itemView.getContext());

        // For multiLine rows, both icons sit at the top with a 16dp top margin, and the title gets
        // 18dp above and 16dp below. Single-line rows use zero margins and vertical centering.
        ThemeUtils.setTopMargin(vh.icon, item.multiLine ? iconMarginTop : 0);
        ThemeUtils.setLayoutGravity(vh.icon, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);

        ThemeUtils.setTopMargin(vh.rightIcon, item.multiLine ? iconMarginTop : 0);
        ThemeUtils.setLayoutGravity(vh.rightIcon, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);

        ThemeUtils.setTopMargin(vh.title, item.multiLine ? titleMarginTop : 0);
        ThemeUtils.setBottomMargin(vh.title, item.multiLine ? titleMarginBottom : 0);
        ThemeUtils.setLayoutGravity(vh.title, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);

        vh.title.setSingleLine(!item.multiLine);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        // Any viewType other than 0 yields the single-row holder, matching the default branch in
        // bind.
        switch (viewType) {
            //IconAndColorStringAndColorStringAdapterDelegate
            case 0:
                return new IconAndColorStringAndColorStringAdapterDelegate$VH(view);
            //IconAndStringAdapterDelegate
            default:
                return new IconAndStringAdapterDelegate$VH(view);
        }
    }
}
