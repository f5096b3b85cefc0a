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

/**
 * One delegate class serving two row kinds, picked by constructor: viewType 0 for ad rows, 1 for
 * support rows.
 */
public final class AdSupportAdapterDelegate extends AdapterDelegate
{

    public static final AdItem AD_ITEM = new AdItem();
    public final int viewType;
    /**
     * Holds the RoutePlannerSourceProvider for ad rows or a Context for support rows; each use
     * casts it according to viewType.
     */
    public final Object context;

    public AdSupportAdapterDelegate(RoutePlannerSourceProvider routePlannerSourceProvider)
    {
        super(R.layout.ad_row, AdItem.class);
	    viewType = 0;

	    context = routePlannerSourceProvider;
    }

    /**
     * Support rows; context is later cast to Context to resolve theme colors.
     */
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
			    final AdAdapterDelegate$VH h = (AdAdapterDelegate$VH) holder;
			    final AdItem i = (AdItem) item;
			    return;
		    default:
			    final SupportAdapterDelegate$VH vh2 = (SupportAdapterDelegate$VH) holder;
			    final SupportEntry vm = (SupportEntry) item;
			    // Alpha is reset to fully opaque on every bind because holders are reused between
			    // items.
			    vh2.root.setAlpha(1.0f);
			    vh2.title.setText(vm.title);
			    final TextView title = vh2.title;
			    final Context context =(Context) this.context;
			    final Integer color = vm.color;
			    int textColor;
			    // A null item color falls back to the theme's primary line text color.
			    if (color != null) {
				    textColor = color;
			    }
			    else {
				    textColor = ThemeUtils.resolveColor(context, R.attr.primary_line_text_color);
			    }
			    title.setTextColor(textColor);
			    final int iconResId = vm.iconRes;
			    // Only a positive resource id sets the icon; zero or a negative id hides it below.
			    if (iconResId > 0) {
				    vh2.icon.setImageResource(iconResId);
				    // The icon is tinted with the same color as the title text.
				    vh2.icon.setColorFilter((color != null) ? color : ThemeUtils.resolveColor(context, R.attr.primary_line_text_color), PorterDuff.Mode.SRC_IN);
			    }
			    vh2.icon.setVisibility((iconResId > 0) ? View.VISIBLE : View.GONE);
			    // A null listener replaces any listener left by a previously bound item.
			    vh2.root.setOnClickListener(vm.onClickListener);
	    }
	}

    @Override
    public final BaseViewHolder createViewHolder(final View root) {
	    switch (this.viewType) {
		    case 0:
			    final AdAdapterDelegate$VH h = new AdAdapterDelegate$VH(root);
			    h.nBanner.setAdUnitBanner( AdPlacement.ROADBOOK);
			    // For viewType 0 the stored provider must also be a VisibilityProvider, otherwise this
			    // cast fails.
			    h.nBanner.setContainer( (VisibilityProvider)this.context);
			    return h;
		    default:
			    final SupportAdapterDelegate$VH vh = new SupportAdapterDelegate$VH(root);
			    return vh;
	    }
	}
}
