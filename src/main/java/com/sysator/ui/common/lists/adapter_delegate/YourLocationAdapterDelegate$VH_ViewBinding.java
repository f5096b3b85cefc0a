/*
 * Connects a location holder to its row view. The constructor keeps the holder as target and looks
 * up the container, the icon and both text lines by id, each with a field label, and unbind
 * releases them.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class YourLocationAdapterDelegate$VH_ViewBinding
    implements Unbinder
{

    public YourLocationAdapterDelegate$VH target;

    @Override
    public final void unbind()
    {
        final YourLocationAdapterDelegate$VH vh = target;
        // The target doubles as the guard: once unbind nulls it, a second call throws
        // IllegalStateException instead of clearing again.
        if (vh == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            vh.layout = null;
            vh.maneuverIcon = null;
            vh.firstTextLine = null;
            vh.secondTextLine = null;
            return;
        }
    }

    public YourLocationAdapterDelegate$VH_ViewBinding(final YourLocationAdapterDelegate$VH target, View view)
    {
        this.target = target;
        // The (ViewGroup) cast throws ClassCastException if the maneuver_row_btn view is not a
        // ViewGroup.
        target.layout = (ViewGroup) ViewFinder.findRequiredViewAsType(view, R.id.maneuver_row_btn, "field 'layout'", ViewGroup.class);
        // The other three views are found first and then cast to their types in a second step.
        target.maneuverIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        target.firstTextLine = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_first_line, "field 'firstTextLine'"), R.id.maneuver_first_line, "field 'firstTextLine'", TextView.class);
        target.secondTextLine = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_second_line, "field 'secondTextLine'"), R.id.maneuver_second_line, "field 'secondTextLine'", TextView.class);
    }
}
