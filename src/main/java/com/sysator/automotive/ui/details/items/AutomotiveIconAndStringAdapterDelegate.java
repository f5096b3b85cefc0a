/*
 * Binds list rows of two kinds chosen by a fixed view type. Type 0 shows a DoubleStringRow with an
 * icon and two titles. Any other type shows an IconAndStringModel with an icon, a title and an
 * optional right icon. createViewHolder builds the holder class for the type and bind casts back
 * to that same class, so one delegate instance handles only one kind of row. Each bind sets
 * visibility, text and clickability from the model again because a recycled holder still carries
 * the last row's state.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DisplayUtils;
import ndrive.DoubleStringRow;
import ndrive.IconAndStringModel;
import ndrive.RecyclerViewHolder;
import ndrive.TextItemBuilder;
import ndrive.ThemeUtils;
import android.view.Gravity;

public final class AutomotiveIconAndStringAdapterDelegate extends AdapterDelegate {
    /**
     * This is final and set once, so createViewHolder and bind always take the same branch: 0
     * selects the two-title row and every other value selects the icon-and-string row.
     */
    public final int viewType;

    public AutomotiveIconAndStringAdapterDelegate(Class dataType, int resId, int type) {
        // The superclass takes the layout id first and the data class second, the reverse of this
        // constructor's parameter order.
        super(resId, dataType);
        this.viewType = type;
    }

    /**
     * Zero resource ids hide both icons in bind, and a null listener makes the row
     * non-clickable, so this default gives a plain text row.
     */
    public static TextItemBuilder createDefaultModel() {
        TextItemBuilder builder = new TextItemBuilder();
        builder.iconResId = 0;
        builder.text = null;
        builder.bufferType = null;
        builder.rightIconResId = 0;
        builder.rightIconColor = null;
        builder.multiLine = false;
        builder.clickListener = null;
        return builder;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        // This switch must match the one in bind. The holder made here is the type cast
        // there, so a mismatch fails with ClassCastException.
        switch (this.viewType) {
            case 0: {
                return new AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH(view);
            }
            default: {
                return new AutomotiveIconAndStringAdapterDelegate$VH(view);
            }
        }
    }

    @Override
    public final void bind(RecyclerViewHolder recyclerViewHolder, Object item) {
        switch (this.viewType) {
            case 0: {
                AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH viewHolder = (AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH) recyclerViewHolder;
                DoubleStringRow model = (DoubleStringRow) item;
                View icon = viewHolder.icon;
                // A resource id of 0 or below hides the icon, and setImageResource is then
                // skipped.
                icon.setVisibility(model.iconRes > 0 ? View.VISIBLE : View.GONE);
                int iconResId = model.iconRes;
                if (iconResId > 0) {
                    viewHolder.icon.setImageResource(iconResId);
                }
                int titleResId = model.titleRes;
                // A non-positive id clears the text with null so a recycled holder drops the
                // previous row's title. secondTitle below follows the same rule.
                if (titleResId > 0) {
                    viewHolder.title.setText(titleResId);
                } else {
                    viewHolder.title.setText(null);
                }
                int secondTitleResId = model.secondTitleRes;
                if (secondTitleResId > 0) {
                    viewHolder.secondTitle.setText(secondTitleResId);
                } else {
                    viewHolder.secondTitle.setText(null);
                }
                Integer titleColor = model.titleColor;
                // A color is applied only when present, so a null color leaves the view with the
                // color it already has.
                if (titleColor != null) {
                    viewHolder.title.setTextColor(titleColor.intValue());
                }
                Integer secondTitleColor = model.secondTitleColor;
                if (secondTitleColor != null) {
                    viewHolder.secondTitle.setTextColor(secondTitleColor.intValue());
                }
                View secondTitle = viewHolder.secondTitle;
                View.OnClickListener listener = model.onClickListener;
                // The listener goes on secondTitle, while the row's clickable flag follows only
                // whether a listener exists.
                secondTitle.setOnClickListener(listener);
                boolean clickable = listener != null;
                viewHolder.itemView.setClickable(clickable);
                break;
            }
            default: {
                AutomotiveIconAndStringAdapterDelegate$VH viewHolder = (AutomotiveIconAndStringAdapterDelegate$VH) recyclerViewHolder;
                IconAndStringModel model = (IconAndStringModel) item;
                ImageView icon = viewHolder.icon;
                icon.setVisibility(model.iconResId > 0 ? View.VISIBLE : View.GONE);
                int iconResId = model.iconResId;
                if (iconResId > 0) {
                    viewHolder.icon.setImageResource(iconResId);
                }
                CharSequence text = model.text;
                TextView.BufferType bufferType = model.bufferType;
                // When a BufferType is given it is passed to setText. Otherwise the one-argument
                // overload is used.
                if (bufferType != null) {
                    viewHolder.title.setText(text, bufferType);
                } else {
                    viewHolder.title.setText(text);
                }
                ImageView rightIcon = viewHolder.rightIcon;
                int rightIconResId = model.rightIconResId;
                rightIcon.setVisibility(rightIconResId > 0 ? View.VISIBLE : View.GONE);
                // The tint is set or cleared only for a shown right icon. A hidden one keeps its
                // old filter until it is shown again and this branch resets it.
                if (rightIconResId > 0) {
                    viewHolder.rightIcon.setImageResource(rightIconResId);
                    Integer rightIconColor = model.rightIconColor;
                    if (rightIconColor != null) {
                        viewHolder.rightIcon.setColorFilter(rightIconColor.intValue());
                    } else {
                        viewHolder.rightIcon.clearColorFilter();
                    }
                }
                View itemView = viewHolder.itemView;
                View.OnClickListener listener = model.clickListener;
                // setOnClickListener marks the view clickable even for a null listener, so the
                // next line is what turns a row without a listener back into a non-clickable one.
                itemView.setOnClickListener(listener);
                itemView.setClickable(listener != null);
                // These three margins are computed on every bind but used only in multi-line mode,
                // and single-line rows get zero margins.
                int iconMargin = DisplayUtils.dpToPx(20.0f, itemView.getContext());
                int titleTopMargin = DisplayUtils.dpToPx(18.0f, itemView.getContext());
                int titleBottomMargin = DisplayUtils.dpToPx(20.0f, itemView.getContext());
                boolean multiLine = model.multiLine;
                // Multi-line items align to the top (48) instead of centering vertically (16)
                ThemeUtils.setTopMargin(viewHolder.icon, multiLine ? iconMargin : 0);
                ThemeUtils.setLayoutGravity(viewHolder.icon, multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
                ThemeUtils.setTopMargin(viewHolder.rightIcon, !multiLine ? 0 : iconMargin);
                ThemeUtils.setLayoutGravity(viewHolder.rightIcon, multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
                ThemeUtils.setTopMargin(viewHolder.title, !multiLine ? 0 : titleTopMargin);
                ThemeUtils.setBottomMargin(viewHolder.title, multiLine ? titleBottomMargin : 0);
                ThemeUtils.setLayoutGravity(viewHolder.title, multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
                // For example, multiLine true gives both icons a 20 dp top margin and the title 18
                // dp above and 20 dp below, and lets the title wrap. false zeroes all of these and
                // keeps the title to one line.
                viewHolder.title.setSingleLine(!multiLine);
            }
        }
    }
}
