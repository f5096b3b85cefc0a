/*
 * An abstract holder base whose constructor passes a null item view to its superclass.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import ndrive.BaseViewHolder;

abstract class ThumbnailsAdapterDelegate$VH extends BaseViewHolder
{

    protected ThumbnailsAdapterDelegate$VH()
    {
        super(null);
    }
}
