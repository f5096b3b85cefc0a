/*
 * Two delegates make mixed list rows. One binds String items to support article rows and the other
 * binds Integer items to image rows. DelegateAdapter gives each item the view type of the delegate
 * matching its class, in the order the delegates are passed. The tests lay out a 480 by 2000
 * RecyclerView so the list binds the rows that fit, and make other rows through the adapter
 * directly. They also cover replacing items, an item no delegate takes, and which divider
 * DividerDecoration picks for each row.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration2;
import ndrive.DividerDecoration3;
import ndrive.DividerStyle;
import ndrive.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mixed list rows: each item goes to the delegate of its class, rows bind through their ViewBinding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelegateAdapterTest {
    /** Text rows in the support article layout. */
    static final class ArticleDelegate extends AdapterDelegate {
        ArticleDelegate() {
            // The row layout, and the item class this delegate accepts.
            super(R.layout.support_article_row, String.class);
        }

        @Override
        public BaseViewHolder createViewHolder(View view) {
            // The holder exposes the row's title and subtitle views.
            return new SupportArticleAdapterDelegate$VH(view);
        }

        @Override
        public void bind(RecyclerViewHolder holder, Object item) {
            ((SupportArticleAdapterDelegate$VH) holder).title.setText((String) item);
        }
    }

    /** Image rows, for drawable ids. */
    static final class ImageDelegate extends AdapterDelegate {
        ImageDelegate() {
            super(R.layout.image_row_item, Integer.class);
        }

        @Override
        public BaseViewHolder createViewHolder(View view) {
            return new ImageAdapterDelegate$VH(view);
        }

        @Override
        public void bind(RecyclerViewHolder holder, Object item) {
            ((ImageAdapterDelegate$VH) holder).image.setTag(item);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView laidOutList(DelegateAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // An exact measure and layout make LinearLayoutManager create and bind the rows that fit;
        // without them the list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Makes and binds the row at position the way a pager over the adapter does. */
    private static RecyclerViewHolder row(DelegateAdapter adapter, RecyclerView parent, int position) {
        // RecyclerView.Adapter's createViewHolder and bindViewHolder are the entry points that
        // call the adapter's onCreateViewHolder and onBindViewHolder.
        RecyclerViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsAreMadeAndBoundByTheDelegateOfTheirItem() {
        DelegateAdapter adapter = new DelegateAdapter(Arrays.asList("Lisboa", 7, "Porto"), new ArticleDelegate(), new ImageDelegate());
        // View types follow the order of delegates given to the constructor. "Lisboa" gets 0 from
        // ArticleDelegate, 7 gets 1 from ImageDelegate, and "Porto" gets 0 again.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));

        RecyclerView list = laidOutList(adapter);
        // This holder is made apart from the list, so it differs from any row the list bound
        // itself.
        SupportArticleAdapterDelegate$VH porto = (SupportArticleAdapterDelegate$VH) row(adapter, list, 2);
        assertEquals("Porto", porto.title.getText().toString());
        // The subtitle view exists in the layout even though bind leaves it unset.
        assertNotNull(porto.subtitle);
        ImageAdapterDelegate$VH image = (ImageAdapterDelegate$VH) row(adapter, list, 1);
        // The boxed 7 equals the Integer tag.
        assertEquals(7, image.image.getTag());
        // The first row is on screen, bound by the list itself.
        assertEquals("Lisboa", ((SupportArticleAdapterDelegate$VH) list.findViewHolderForAdapterPosition(0)).title.getText().toString());
    }

    @Test
    public void newItemsReplaceTheOldOnes() {
        // A null item list acts as empty, so the laid-out list has no children.
        DelegateAdapter adapter = new DelegateAdapter(null, new ArticleDelegate());
        RecyclerView list = laidOutList(adapter);
        assertEquals(0, list.getChildCount());

        adapter.setItems(Arrays.asList("Faro", "Braga"));
        // Replaces "Faro" at index 0; the measure and layout that follow make the list rebind its
        // rows.
        adapter.setItem(0, "Coimbra");
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(Arrays.asList("Coimbra", "Braga"), adapter.items);
        assertEquals("Coimbra", ((SupportArticleAdapterDelegate$VH) list.findViewHolderForAdapterPosition(0)).title.getText().toString());

        // Setting null empties the adapter again.
        adapter.setItems(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test(expected = IllegalStateException.class)
    public void anItemNoDelegateTakesFails() {
        // 2.5 boxes to Double, which neither delegate takes, so asking the type of index 1 throws.
        new DelegateAdapter(Arrays.asList("a", 2.5), new ArticleDelegate()).getItemViewType(1);
    }

    @Test
    public void dividersFollowTheMapByItemThenClassAndNoneAfterTheLastRow() {
        String header = "header";
        DelegateAdapter adapter = new DelegateAdapter(Arrays.asList("a", header, 3, "b", "c"), new ArticleDelegate(), new ImageDelegate());
        // The default divider, used for rows the map does not cover.
        DividerDecoration3 line = new DividerDecoration3(0xff000000, 2, 1);
        DividerDecoration2 inset = new DividerDecoration2(0xff000000, 1, 72, 0);
        // Keys are either item values or classes; values are a DividerStyle or a decoration.
        Map map = new HashMap();
        map.put(header, DividerStyle.NONE);
        map.put(Integer.class, inset);
        map.put("b", DividerStyle.DEFAULT);
        DividerDecoration decoration = new DividerDecoration(adapter, line, map);

        // "a" has no item entry and String has no class entry, so it gets the default line.
        assertSame(line, decoration.dividerAt(0));
        // "header" maps to NONE, so no divider.
        assertNull(decoration.dividerAt(1));
        // 3 has no item entry, and Integer.class maps to the inset.
        assertSame(inset, decoration.dividerAt(2));
        // "b" maps to DEFAULT, which resolves to the default line.
        assertSame(line, decoration.dividerAt(3));
        // "c" is the last row, so no divider, although the default line would otherwise apply.
        assertNull(decoration.dividerAt(4));

        RecyclerView list = laidOutList(adapter);
        list.addItemDecoration(decoration);
        Rect offsets = new Rect();
        // The first child is row "a", which uses the default line. Its offsets expect only a
        // bottom of 2, matching the 2 given to that line.
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, null);
        assertEquals(new Rect(0, 0, 0, 2), offsets);
    }
}
