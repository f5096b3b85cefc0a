/*
 * Binds the back button, pager and logo into MainMenuFragment fields and attaches a
 * MenuClickListener built with the fragment to the back button (index 0) and the close button
 * (index 1). The close button has no fragment field and is kept only here. unbind clears the
 * fragment fields, removes both listeners and throws if called twice.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.MenuClickListener;
import ndrive.ViewFinder;

public final class MainMenuFragment_ViewBinding implements Unbinder {
    public MainMenuFragment target;
    /**
     * Both button views are held here so unbind can take their click listeners off again.
     */
    public View btnMenuBackView;
    public View btnMenuCloseView;

    public MainMenuFragment_ViewBinding(MainMenuFragment target, View source) {
        this.target = target;
        View view = ViewFinder.findRequiredView(source, R.id.btn_menu_back, "field 'btnMenuBack' and method 'onBackClicked'");
        target.btnMenuBack = view;
        this.btnMenuBackView = view;
        view.setOnClickListener(new MenuClickListener(target, 0));
        target.pager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.automotive_main_menu_slider_pager, "field 'pager'"), R.id.automotive_main_menu_slider_pager, "field 'pager'", ViewPager.class);
        target.logoImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.logo_img, "field 'logoImg'"), R.id.logo_img, "field 'logoImg'", ImageView.class);
        View view2 = ViewFinder.findRequiredView(source, R.id.btn_menu_close, "method 'onCloseClicked'");
        this.btnMenuCloseView = view2;
        view2.setOnClickListener(new MenuClickListener(target, 1));
    }

    @Override
    public void unbind() {
        MainMenuFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnMenuBack = null;
            target.pager = null;
            target.logoImg = null;
            // Clearing the listeners leaves the views with no listener that refers to the
            // fragment.
            this.btnMenuBackView.setOnClickListener(null);
            this.btnMenuBackView = null;
            this.btnMenuCloseView.setOnClickListener(null);
            this.btnMenuCloseView = null;
        }
    }
}
