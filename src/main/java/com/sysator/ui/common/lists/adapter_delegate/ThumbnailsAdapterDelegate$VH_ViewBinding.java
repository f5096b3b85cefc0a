/*
 * Unbinder for thumbnail holders. Its constructor takes the holder and the row view and looks up
 * the required icon image view under the icon id, passing the field label along.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class ThumbnailsAdapterDelegate$VH_ViewBinding
    implements Unbinder
{

    @Override
    public final void unbind()
    {
        throw new IllegalStateException("Bindings already cleared.");
    }

    public ThumbnailsAdapterDelegate$VH_ViewBinding(final ThumbnailsAdapterDelegate$VH vh, View view)
    {
        ImageView icon = (ImageView) ViewFinder.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
        throw null;
    }
}
