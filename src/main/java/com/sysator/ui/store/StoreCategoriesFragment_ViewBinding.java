/*
 * Binds the toolbar, tab layout and view pager of StoreCategoriesFragment and casts each to its
 * widget type; it attaches no click listeners. StoreCategoriesFragment.onViewCreated uses all
 * three views, so the layout must provide the toolbar, tabs and view_pager ids. unbind clears the
 * three fields and the fragment reference, and throws IllegalStateException on a second call.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreCategoriesFragment_ViewBinding implements Unbinder {

    public StoreCategoriesFragment t;

    public StoreCategoriesFragment_ViewBinding(StoreCategoriesFragment t, View v) {
        this.t = t;
        
        t.toolbar = ViewFinder.findRequiredViewAsType(v, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        t.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(v, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        t.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(v, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override public final void unbind() {
        StoreCategoriesFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;
        t.toolbar = null;
        t.tabLayout = null;
        t.viewPager = null;
    }
}
