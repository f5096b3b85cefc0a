/*
 * Links AutomotiveEnterCodeFragment to its inflated views. It fills the fragment's three view
 * fields and puts click listeners on the submit button and the clear-text button. It keeps those
 * two views so unbind can remove the listeners. unbind nulls the fields and listeners and refuses
 * to run twice.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NEditText;

import ndrive.EnterCodeClickListener;
import ndrive.ViewFinder;

public final class AutomotiveEnterCodeFragment_ViewBinding implements Unbinder {
    public AutomotiveEnterCodeFragment target;

    public View enterCodeButtonView;

    public View clearTextButtonView;

    public AutomotiveEnterCodeFragment_ViewBinding(final AutomotiveEnterCodeFragment target, View source) {
        this.target = target;

        // One lookup serves both the enterCodeButton field and the submit click, so the same view
        // is cast and kept.
        View view = ViewFinder.findRequiredView(source, R.id.ec_button, "field 'enterCodeButton' and method 'onSubmitClicked'");

        this.target.enterCodeButton = ViewFinder.castView(view, R.id.ec_button, "field 'enterCodeButton'", Button.class);
        this.enterCodeButtonView = view;

        view.setOnClickListener(new EnterCodeClickListener(this.target, 0));

        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ec_toolbar, "field 'toolbar'"), R.id.ec_toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.codeEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ec_code, "field 'codeEditText'"), R.id.ec_code, "field 'codeEditText'", NEditText.class);

        // The clear-text button is kept only as a View for its listener; the fragment has no field
        // for it.
        this.clearTextButtonView = ViewFinder.findRequiredView(source, R.id.ec_clear_text_btn, "method 'onClearClicked'");

        this.clearTextButtonView.setOnClickListener(new EnterCodeClickListener(this.target, 1));
    }

    @Override
    public final void unbind() {
        AutomotiveEnterCodeFragment target = this.target;
        // Throws on a second unbind, as target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enterCodeButton = null;
        target.toolbar = null;
        target.codeEditText = null;

        this.enterCodeButtonView.setOnClickListener(null);
        this.enterCodeButtonView = null;
        this.clearTextButtonView.setOnClickListener(null);
        this.clearTextButtonView = null;
    }
}
