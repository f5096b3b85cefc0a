/*
 * Fills a warning holder's first and second line text views from the row view at construction, and
 * clears them on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class WarningRowAdapterDelegate$VH_ViewBinding
    implements Unbinder
{

    public WarningRowAdapterDelegate$VH target;

    @Override
    public final void unbind()
    {
        final WarningRowAdapterDelegate$VH vh = target;
        // A null target means unbind has already run, so calling it again throws
        // IllegalStateException.
        if (vh == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            vh.firstLine = null;
            vh.secondLine = null;
            return;
        }
    }

    public WarningRowAdapterDelegate$VH_ViewBinding(final WarningRowAdapterDelegate$VH target, View view)
    {
        this.target = target;
        target.firstLine = (TextView) ViewFinder.findRequiredViewAsType(view, R.id.first_line, "field 'firstLine'", TextView.class);
        // Both lookups give a TextView. The second finds the view first and then casts it, passing
        // the same id and field label.
        target.secondLine = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.second_line, "field 'secondLine'"), R.id.second_line, "field 'secondLine'", TextView.class);
    }
}
