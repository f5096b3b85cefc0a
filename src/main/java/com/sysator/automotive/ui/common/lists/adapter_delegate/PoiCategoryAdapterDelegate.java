/*
 * An abstract base for POI category rows: subclasses supply only the layout and item class.
 * Binding looks up the row's icon in PlaceIconRegistry by the category id and sets the category
 * name. It then attaches a click listener that passes the category on through this delegate.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.CategoryResult;
import ndrive.PlaceIconRegistry;
import ndrive.RecyclerViewHolder;

public abstract class PoiCategoryAdapterDelegate extends AdapterDelegate {

    public PoiCategoryAdapterDelegate(final int n, final Class clazz) {
        super(n, clazz);
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object o) {
        final AutomotivePoiCategoryAdapterDelegate$VH vh = (AutomotivePoiCategoryAdapterDelegate$VH)holder;
        final CategoryResult categoryResult = (CategoryResult)o;
        final ImageView image = vh.image;
        final PlaceIconRegistry instance = PlaceIconRegistry.instance;
        final String iconKey = categoryResult.id;
        instance.getClass();
        // Falls back to the GPS location icon when the key is empty or unknown
        int icon = R.drawable.ai_gpslocation;
        if (!TextUtils.isEmpty((CharSequence)iconKey)) {
            // A key missing from the registry gives null, which keeps the fallback icon.
            final Integer mapped = instance.aiIcons.get(iconKey);
            if (mapped != null) {
                icon = mapped;
            }
        }
        image.setImageResource(icon);
        vh.text.setText((CharSequence)categoryResult.name);
        // The listener later casts this delegate to CategoryDelegate to reach its fragment, so
        // subclasses bound this way must be CategoryDelegate instances.
        vh.item.setOnClickListener((View.OnClickListener)new PoiCategoryClickListener(this, vh, categoryResult));
    }

    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        return new AutomotivePoiCategoryAdapterDelegate$VH(view);
    }
}
