/*
 * Creates the drawer row holder for this delegate's view type and fills it from a
 * NavigationDrawerItem: icon, title, click listener, selected state, indicator visibility and
 * extra info.
 */
package com.sysator.ui.navigation_drawer;

import android.text.TextUtils;
import android.view.View;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.NavigationDrawerItem;
import ndrive.RecyclerViewHolder;

public final class NavigationDrawerItemDelegate extends AdapterDelegate {
    public NavigationDrawerItemDelegate(int viewType, Class cls) {
        super(viewType, cls);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new NavigationDrawerItemAdapter$VH(view);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object value) {
        // bind expects the holder made by createViewHolder and a NavigationDrawerItem value; other
        // types fail these casts with ClassCastException.
        NavigationDrawerItemAdapter$VH itemViewHolder = (NavigationDrawerItemAdapter$VH) holder;
        NavigationDrawerItem item = (NavigationDrawerItem) value;
        itemViewHolder.icon.setImageResource(item.iconResId);
        itemViewHolder.text.setText(item.title);
        itemViewHolder.itemView.setOnClickListener(item.clickListener);
        itemViewHolder.itemView.setSelected(item.selected);
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // share one layout.
        itemViewHolder.indicator.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        itemViewHolder.extraInfo.setText(item.extraInfo);
        // Null or zero-length extraInfo collapses the view with GONE; any other text shows it.
        itemViewHolder.extraInfo.setVisibility(TextUtils.isEmpty(item.extraInfo) ? View.GONE : View.VISIBLE);
    }
}
