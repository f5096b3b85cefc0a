/*
 * Binds the six view fields of ExtensionFilesFragment to its inflated layout. The constructor
 * finds each view by id, casts it through ViewFinder to the field's type and stores it on the
 * fragment. unbind clears the same fields and detaches from the fragment.
 */
package com.sysator.common.services.extension_files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.OldEmptyStateView;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.ViewFinder;

public class ExtensionFilesFragment_ViewBinding implements Unbinder {
    public ExtensionFilesFragment target;

    public ExtensionFilesFragment_ViewBinding( ExtensionFilesFragment target,  View source) {
        this.target = target;

        // Each lookup passes the id, a text naming the field and the expected class;
        // findRequiredViewAsType does in one call the find and cast that the other fields do in
        // two.
        target.progressBar = (RoundedProgressView) ViewFinder.findRequiredViewAsType(source, R.id.expansion_files_progress_bar,
                "field 'progressBar'", RoundedProgressView.class);
        target.stateView = (OldEmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view,
                "field 'stateView'"), R.id.empty_state_view, "field 'stateView'", OldEmptyStateView.class);
        target.cancelButton = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expansion_files_button2,
                "field 'cancelButton'"), R.id.expansion_files_button2, "field 'cancelButton'", TextView.class);
        target.actionButton = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expansion_files_button1,
                "field 'actionButton'"), R.id.expansion_files_button1, "field 'actionButton'", ViewGroup.class);
        target.actionButtonText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expansion_files_button1_text,
                "field 'actionButtonText'"), R.id.expansion_files_button1_text, "field 'actionButtonText'", TextView.class);
        target.retryButton = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expansion_files_retry,
                "field 'retryButton'"), R.id.expansion_files_retry, "field 'retryButton'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        ExtensionFilesFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so this binding holds no reference to the fragment afterwards.
        this.target = null;

        // After this the view fields are null, so ScreenState.apply and onDownloadProgress must
        // not reach the fragment; its removal from fragments in onPause keeps the manager from
        // doing so.
        target.progressBar = null;
        target.stateView = null;
        target.cancelButton = null;
        target.actionButton = null;
        target.actionButtonText = null;
        target.retryButton = null;
    }
}
