/*
 * Wires the dialog's clicks. The dismiss button is required, while the confirm and reject feedback
 * containers are bound only when the layout has them. Each bound view gets a WdwClickListener with
 * its own index. unbind removes every listener it set and throws on a second call.
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.WdwClickListener;
import ndrive.ViewFinder;

public final class WdwDialogFragment_ViewBinding implements Unbinder {
    public WdwDialogFragment fragment;

    public View dismissButtonView;
    public View confirmButtonView;
    public View rejectButtonView;

    public WdwDialogFragment_ViewBinding(final WdwDialogFragment fragment, View source) {
        this.fragment = fragment;

        View view = ViewFinder.findRequiredView(source, R.id.btnDismiss, "method 'dismissClicked'");
        dismissButtonView = view;
        view.setOnClickListener(new WdwClickListener(fragment, 0));

        // Uses findViewById rather than a required lookup, since not every layout need contain
        // these containers; their handlers are marked @Optional.
        view = source.findViewById(R.id.confirm_button_container_wdw_feedback);
        if (view != null) {
            confirmButtonView = view;
            view.setOnClickListener(new WdwClickListener(fragment, 1));
        }

        view = source.findViewById(R.id.reject_button_container_wdw_feedback);
        if (view != null) {
            rejectButtonView = view;
            view.setOnClickListener(new WdwClickListener(fragment, 2));
        }
    }

    @Override
    public final void unbind() {
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        dismissButtonView.setOnClickListener(null);
        dismissButtonView = null;

        // Only containers that were found received a listener, so only those are cleared.
        if (confirmButtonView != null) {
            confirmButtonView.setOnClickListener(null);
            confirmButtonView = null;
        }

        if (rejectButtonView != null) {
            rejectButtonView.setOnClickListener(null);
            rejectButtonView = null;
        }
    }
}
