/*
 * Builds ViewPager pages with a RecyclerView-style DelegateAdapter. Each page is a newly created
 * and bound view holder whose view is added to the container. Each page is tracked by a PageHolder
 * that pairs that view with the item at its position. Data changes on the delegate reach this
 * adapter through a ProxyDataObserver registered at construction.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPagerAdapter extends PagerAdapter {
    public final DelegateAdapter adapter;

    public ViewPagerAdapter(DelegateAdapter delegate) {
        this.adapter = delegate;
        // The observer is registered once and never unregistered here, so the delegate keeps a
        // reference to this adapter.
        delegate.registerAdapterDataObserver(new ProxyDataObserver(this, 1));
    }

    public ViewPagerAdapter(List list, AdapterDelegate delegate) {
        this(new DelegateAdapter(list, delegate));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = ((PageHolder) object).view;
        container.removeView(v);
    }

    @Override public int getCount() {
        // The count is read live from the delegate's item list.
        return adapter.items.size();
    }

    @Override public int getItemPosition(Object object) {
        // Finds the page's item by equals in the current list: if items go from [a, b, c] to [a,
        // c], the page for c reports 1 and the page for b reports -2.
        int pageIndex = new ArrayList<>(adapter.items).indexOf(((PageHolder) object).item);
        if (pageIndex < 0) {
            // -2 is PagerAdapter.POSITION_NONE, which makes ViewPager destroy that page.
            return -2;
        }
        return pageIndex;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DelegateAdapter adapter = this.adapter;
        // View holders are never reused: each page gets a new one, and destroyItem only removes
        // its view.
        RecyclerViewHolder viewHolder = adapter.createViewHolder(container, adapter.getItemViewType(position));
        adapter.bindViewHolder(viewHolder, position);
        View itemView = viewHolder.itemView;
        // The tag keeps the position the page was created at and is not updated when
        // getItemPosition moves the page.
        itemView.setTag("_page_" + position);
        container.addView(itemView);
        View itemView2 = viewHolder.itemView;
        return new PageHolder(itemView2, adapter.items.get(position));
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // A view belongs to a page only when it is the exact view stored in that page's
        // PageHolder.
        return view == ((PageHolder) object).view;
    }
}
