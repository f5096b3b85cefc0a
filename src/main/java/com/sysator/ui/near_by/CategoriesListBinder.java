/*
 * Stateless two-argument function, shared through one INSTANCE, that takes a CategoriesFragment
 * and a list of maps. It puts the list into the fragment's adapter and sets the no-maps view from
 * whether the list is empty.
 */
package com.sysator.ui.near_by;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class CategoriesListBinder extends Lambda implements Function2 {
    /**
     * The 2 passed to Lambda is the arity and matches invoke's two parameters.
     */
    public static final CategoriesListBinder INSTANCE = new CategoriesListBinder(2);

    public CategoriesListBinder(int i) {
        super(i);
    }

    // Shows the loaded maps and the empty view when there are none
    @Override
    public final Object invoke(Object fragment, Object maps) {
        CategoriesFragment categoriesFragment = (CategoriesFragment) fragment;
        List list = (List) maps;
        categoriesFragment.adapter.setItems(list);
        // Visibility is set again on every call, so a later non-empty list hides the view that an
        // empty one showed.
        categoriesFragment.noMapsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
