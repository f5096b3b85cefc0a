/*
 * Looks up the four row views by resource id inside the given row view and assigns them to the
 * holder's fields. unbind later clears those fields and this binding's own target.
 */
package com.sysator.ui.navigation_drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.ViewFinder;

public class NavigationDrawerItemAdapter$VH_ViewBinding implements Unbinder {
    public NavigationDrawerItemAdapter$VH target;

    public NavigationDrawerItemAdapter$VH_ViewBinding(NavigationDrawerItemAdapter$VH target, View source) {
        this.target = target;

        // Each lookup passes a label naming the field it fills, alongside the id and the expected
        // view class.
        target.indicator = ViewFinder.findRequiredViewAsType(source, R.id.image_view_indicator, "field 'indicator'", ImageView.class);
        target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image_view_icon, "field 'icon'"), R.id.image_view_icon, "field 'icon'", TintableImageView.class);
        target.text = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_view, "field 'text'"), R.id.text_view, "field 'text'", TextView.class);
        target.extraInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.extra_info, "field 'extraInfo'"), R.id.extra_info, "field 'extraInfo'", TextView.class);
    }

    @Override
    public final void unbind() {
        NavigationDrawerItemAdapter$VH target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the holder's fields are nulled, so the binding counts as spent
        // from here on.
        this.target = null;

        target.indicator = null;
        target.icon = null;
        target.text = null;
        target.extraInfo = null;
    }
}
