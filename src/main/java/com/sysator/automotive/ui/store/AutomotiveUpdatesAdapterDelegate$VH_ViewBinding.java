/*
 * Looks up each of the update row's six views by id in the item view and assigns it to the holder,
 * casting where the field has a specific type. unbind nulls all six.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import butterknife.internal.Utils;

public final class AutomotiveUpdatesAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveUpdatesAdapterDelegate$VH target;

    public AutomotiveUpdatesAdapterDelegate$VH_ViewBinding(AutomotiveUpdatesAdapterDelegate$VH target, View source) {
        this.target = target;

        // Both findRequiredViewAsType and the findRequiredView plus castView pairs fail when the
        // id is absent or the view has the wrong type, and the message names the field.
        target.icon = (ImageView) Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
        target.sizeTextView = (TextView) Utils.castView(Utils.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.size, "field 'sizeTextView'"), com.kartatech.karta.gps.fr.R.id.size, "field 'sizeTextView'", TextView.class);
        target.circularProgressButton = (NCircularProgressButton) Utils.castView(Utils.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.install_btn, "field 'circularProgressButton'"), com.kartatech.karta.gps.fr.R.id.install_btn, "field 'circularProgressButton'", NCircularProgressButton.class);
        // retryBtn and updated are plain View fields, so they are assigned without a cast.
        target.retryBtn = Utils.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.retry_btn, "field 'retryBtn'");
        target.updated = Utils.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.updated, "field 'updated'");
    }

    @Override
    public void unbind() {
        AutomotiveUpdatesAdapterDelegate$VH target = this.target;
        // Throws on a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.icon = null;
        target.title = null;
        target.sizeTextView = null;
        target.circularProgressButton = null;
        target.retryBtn = null;
        target.updated = null;
    }
}
