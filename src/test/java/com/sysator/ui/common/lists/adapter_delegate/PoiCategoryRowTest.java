/*
 * Robolectric test of PoiCategoryRowAdapterDelegate inside a DelegateAdapter over two
 * CategoryResult items. row asks the adapter for the view type at a position, creates a holder
 * under a bare FrameLayout parent and binds it, as a RecyclerView would. The test overrides
 * onCategoryClick to record each item it receives. It then checks a row's text, the drawable
 * resource its icon was created from, and that a tap hands back the exact bound item.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.CategoryResult;
import ndrive.DelegateAdapter;
import ndrive.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Nearby category rows: the category's icon (or the default one) and name; a tap opens that category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoiCategoryRowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the test's onCategoryClick override, one entry per tap, in tap order.
     */
    private final List<CategoryResult> opened = new ArrayList<>();

    private PoiCategoryAdapterDelegate$VH row(DelegateAdapter adapter, int position) {
        // getItemViewType chooses which delegate builds the holder for that position; the
        // FrameLayout only serves as the parent for inflation.
        RecyclerViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (PoiCategoryAdapterDelegate$VH) holder;
    }

    @Test
    public void rowsShowTheCategoryAndOpenItOnTap() {
        CategoryResult pubs = new CategoryResult("T146", "Pubs", "Pubs", false, true);
        // The test expects this code to have no icon of its own, so its row shows the default
        // drawable.
        CategoryResult other = new CategoryResult("X1", "Other", "Other", false, true);
        DelegateAdapter adapter = new DelegateAdapter(Arrays.asList(pubs, other),
                new PoiCategoryRowAdapterDelegate(R.layout.category_result_row, CategoryResult.class) {
                    @Override
                    public void onCategoryClick(CategoryResult item) {
                        opened.add(item);
                    }
                });

        PoiCategoryAdapterDelegate$VH pubsRow = row(adapter, 0);
        assertEquals("Pubs", pubsRow.text.getText().toString());
        // shadowOf(...).getCreatedFromResId reports which drawable resource the image was loaded
        // from, so the icon is compared by resource id rather than by pixels.
        assertEquals(R.drawable.ic_poi_pub, shadowOf(pubsRow.image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_gpslocation, shadowOf(row(adapter, 1).image.getDrawable()).getCreatedFromResId());

        // The click goes to the holder's item view. assertSame then checks that the very
        // CategoryResult bound at position 0 was passed, not an equal object.
        pubsRow.item.performClick();
        assertEquals(1, opened.size());
        assertSame(pubs, opened.get(0));
    }
}
