/*
 * Fills a support section holder's root and title views from the row view at construction, and
 * clears them on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SupportSectionAdapterDelegate$VH_ViewBinding
    implements Unbinder
{

    public SupportSectionAdapterDelegate$VH target;

    @Override
    public final void unbind()
    {
        final SupportSectionAdapterDelegate$VH vh = target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (vh == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // The target is dropped first, then each view field is nulled so the holder stops
            // holding views.
            target = null;
            vh.root = null;
            vh.title = null;
            return;
        }
    }

    public SupportSectionAdapterDelegate$VH_ViewBinding(final SupportSectionAdapterDelegate$VH target, View view)
    {
        this.target = target;
        target.root = ViewFinder.findRequiredView(view, R.id.root, "field 'root'");
        target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    }
}
