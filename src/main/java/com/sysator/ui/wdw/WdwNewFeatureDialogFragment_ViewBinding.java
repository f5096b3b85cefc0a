package com.sysator.ui.wdw;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

/**
 * ButterKnife's binding of the new-feature hint: the base dialog binding with the message field,
 * as the background-feature hint's.
 */
public final class WdwNewFeatureDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
    public WdwNewFeatureDialogFragment fragment;

    public WdwNewFeatureDialogFragment_ViewBinding(WdwNewFeatureDialogFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.message = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    /**
     * Clears this class's field before super.unbind, so the parent releases its bindings last. A
     * second call throws.
     */
    @Override
    public final void unbind() {
        WdwNewFeatureDialogFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.message = null;
        super.unbind();
    }
}
