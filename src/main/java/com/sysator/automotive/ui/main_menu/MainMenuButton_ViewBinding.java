/*
 * Fills a MainMenuButton's four view fields from its inflated view tree, looking each id up as a
 * required view and casting to ImageView or TextView where the field needs it, then nulls them
 * again on unbind.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class MainMenuButton_ViewBinding implements Unbinder {
    public MainMenuButton target;

    public MainMenuButton_ViewBinding(MainMenuButton target, View source) {
        this.target = target;
        target.btnIcon = ViewFinder.findRequiredViewAsType(source, R.id.btn_icon, "field 'btnIcon'", ImageView.class);
        target.btnIconSelector = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_icon_selector, "field 'btnIconSelector'"), R.id.btn_icon_selector, "field 'btnIconSelector'", ImageView.class);
        // The dot field is a plain View, so no cast is needed.
        target.btnUpdatesDot = ViewFinder.findRequiredView(source, R.id.btn_updates_dot, "field 'btnUpdatesDot'");
        target.btnText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_text, "field 'btnText'"), R.id.btn_text, "field 'btnText'", TextView.class);
    }

    @Override
    public void unbind() {
        MainMenuButton target = this.target;
        // A second unbind finds target already nulled by the branch below and throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnIcon = null;
            target.btnIconSelector = null;
            target.btnUpdatesDot = null;
            target.btnText = null;
        }
    }
}
