/*
 * Finds the quick search fragment's toolbar, text buttons and waiting spinner and writes them into
 * the fragment. It also sets an ActionRunner with code 5 as the clear text button's click
 * listener. The binding keeps the clear button itself, because the fragment has no field for it,
 * so unbind can detach the listener. Unbind clears target first, so a second call throws.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AutomotiveQuickSearchFragment_ViewBinding implements Unbinder {
    public AutomotiveQuickSearchFragment target;

    /**
     * Held here only so that unbind can remove the click listener set in the constructor.
     */
    public View clearTextButton;

    public AutomotiveQuickSearchFragment_ViewBinding(final AutomotiveQuickSearchFragment target, View source) {
        this.target = target;

        target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.textButtons = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
        target.waitingSpinner = ViewFinder.findRequiredView(source, R.id.waiting_spinner, "field 'waitingSpinner'");
        View clearTextBtnView = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
        clearTextButton = clearTextBtnView;
        // The listener holds the fragment, so the button keeps a reference to it until unbind
        // removes the listener.
        clearTextBtnView.setOnClickListener(new ActionRunner(target, 5));
    }

    @Override
    public final void unbind() {
        AutomotiveQuickSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.textButtons = null;
        target.waitingSpinner = null;

        // Detaching the listener drops the button's reference to the fragment before the button
        // field is cleared.
        clearTextButton.setOnClickListener(null);
        clearTextButton = null;
    }
}
