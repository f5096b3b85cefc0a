/*
 * Wraps items as SelectableItem rows whose selected flag comes from the fragment's selectedIds.
 * Rebuilt rows therefore keep the choices already made.
 */
package com.sysator.automotive.ui.quick_search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.Candidate;
import ndrive.Favourite;
import ndrive.ItemComparator;
import ndrive.Reducer;
import ndrive.SearchResult2;
import ndrive.SelectableItem;

/**
 * type 0 maps a List of Favourite for AutomotiveQuickDeleteFragment. Any other type maps one
 * Candidate for AutomotiveQuickEditSelectionFragment. The fragment must match the type or the
 * cast fails.
 */
public final class SelectableItemMapper implements Reducer {

    public final int type;
    public final AutomotiveQuickEditFragment fragment;

    public SelectableItemMapper(AutomotiveQuickEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0: {
                List<Favourite> items = (List<Favourite>) o;
                AutomotiveQuickDeleteFragment f = (AutomotiveQuickDeleteFragment) fragment;

                // Sorts the given list in place, so the caller's list is reordered too.
                Collections.sort(items, new ItemComparator(8));
                // One row per favourite, in sorted order. With a, b and c where a and c are
                // selected, the flags come out true, false, true.
                final List<SelectableItem> selectableItems = new ArrayList<>(items.size());
                for (Favourite item : items) {
                    selectableItems.add(new SelectableItem(item, f.selectedIds.contains(item.id)));
                }
                return selectableItems;
            }
            default: {
                // A single Candidate gives a single row, not a list.
                SearchResult2 item = (Candidate) o;
                return new SelectableItem(item,
                        ((AutomotiveQuickEditSelectionFragment) fragment).selectedIds.contains(item.id));
            }
        }
    }

}
