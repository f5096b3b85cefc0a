/*
 * Binds one of two row kinds, chosen by the constructor: the provider constructor sets viewType 0
 * for ad rows, and the Context constructor sets viewType 1 for support rows. createViewHolder and
 * bind both switch on viewType, so the holder built for a type is the one bind casts to. The
 * context field keeps whatever the constructor received. Ad holders use it as the banner's
 * visibility container, and support rows cast it to Context to resolve theme colors.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import com.sysator.ui.route_planner.RoutePlannerSourceProvider;

import ndrive.VisibilityProvider;
import ndrive.AdItem;
import ndrive.AdPlacement;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.RecyclerViewHolder;
import ndrive.SupportEntry;
import ndrive.ThemeUtils;

public final class AdSupportAdapterDelegate extends AdapterDelegate
{

    /**
     * One AdItem shared by all users of this class, built when the class loads.
     */
    public static final AdItem AD_ITEM = new AdItem();
    public final int viewType;
    /**
     * Typed Object because it holds either the route planner provider (type 0) or a Context (type
     * 1).
     */
    public final Object context;

    public AdSupportAdapterDelegate(RoutePlannerSourceProvider routePlannerSourceProvider)
    {
        super(R.layout.ad_row, AdItem.class);
	    viewType = 0;

	    context = routePlannerSourceProvider;
    }

    public AdSupportAdapterDelegate(final Context context)
    {
        super(R.layout.support_row, SupportEntry.class);
	    viewType = 1;

	    this.context = context;
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object item) {
	    switch (this.viewType) {
		    case 0:
			    final AdAdapterDelegate$VH adHolder = (AdAdapterDelegate$VH) holder;
			    final AdItem adItem = (AdItem) item;
			    return;
		    default:
			    final SupportAdapterDelegate$VH supportHolder = (SupportAdapterDelegate$VH) holder;
			    final SupportEntry entry = (SupportEntry) item;
			    // Restores full opacity, since a reused holder may still carry an alpha changed
			    // elsewhere.
			    supportHolder.root.setAlpha(1.0f);
			    supportHolder.title.setText(entry.title);
			    final TextView title = supportHolder.title;
			    final Context context =(Context) this.context;
			    final Integer color = entry.color;
			    int textColor;
			    // A row color wins over the theme's primary_line_text_color, and the icon below is
			    // tinted with the same choice.
			    if (color != null) {
				    textColor = color;
			    }
			    else {
				    textColor = ThemeUtils.resolveColor(context, R.attr.primary_line_text_color);
			    }
			    title.setTextColor(textColor);
			    final int iconResId = entry.iconRes;
			    if (iconResId > 0) {
				    supportHolder.icon.setImageResource(iconResId);
				    supportHolder.icon.setColorFilter((color != null) ? color : ThemeUtils.resolveColor(context, R.attr.primary_line_text_color), PorterDuff.Mode.SRC_IN);
			    }
			    // Without an icon (iconRes 0 or less) the icon is GONE, so it takes no space in
			    // the row.
			    supportHolder.icon.setVisibility((iconResId > 0) ? View.VISIBLE : View.GONE);
			    supportHolder.root.setOnClickListener(entry.onClickListener);
	    }
	}

    @Override
    public final BaseViewHolder createViewHolder(final View root) {
	    switch (this.viewType) {
		    case 0:
			    final AdAdapterDelegate$VH adHolder = new AdAdapterDelegate$VH(root);
			    adHolder.nBanner.setAdUnitBanner( AdPlacement.ROADBOOK);
			    // For viewType 0 the stored provider must also be a VisibilityProvider, otherwise this
			    // cast fails.
			    adHolder.nBanner.setContainer( (VisibilityProvider)this.context);
			    return adHolder;
		    default:
			    return new SupportAdapterDelegate$VH(root);
	    }
	}
}
