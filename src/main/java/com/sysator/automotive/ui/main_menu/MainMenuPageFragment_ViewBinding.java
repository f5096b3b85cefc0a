/*
 * Sets MainMenuPageFragment's row container from its view tree as a required LinearLayout; unbind
 * nulls it and the stored target, and throws if the bindings were already cleared.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class MainMenuPageFragment_ViewBinding implements Unbinder {
    public MainMenuPageFragment target;

    public MainMenuPageFragment_ViewBinding(MainMenuPageFragment target, View source) {
        this.target = target;
        target.containerForSliderChild = ViewFinder.findRequiredViewAsType(source, R.id.container_for_slider_child, "field 'containerForSliderChild'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainMenuPageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.containerForSliderChild = null;
        }
    }
}
