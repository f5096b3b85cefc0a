/*
 * Backs a FragmentPagerAdapter with a growing list of page descriptions: addTab only records a
 * page, and the pager turns it into a fragment when it asks getItem for that position.
 */
package ndrive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a fragment's view pager: each a fragment class with its arguments and the tab title
 * (none for pagers without tabs), created when the pager first shows it.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final Fragment host;
    public final List<Page> pages = new ArrayList<>();

    public TabPagerAdapter(Fragment host) {
        // Pages live in the host's child fragment manager, so they follow the host's lifecycle;
        // with this behavior only the shown page is resumed and the others stop at started.
        super(host.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
    }

    public final void addTab(Class fragmentClass, Bundle arguments, String title) {
        pages.add(new Page(fragmentClass, arguments, title));
        // Tells the pager that the count grew; without it the new page would not show.
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        Page page = pages.get(position);
        // Builds the fragment by class name through the manager's factory; requireContext throws
        // if the host is not attached.
        Fragment fragment = host.getChildFragmentManager().getFragmentFactory()
                .instantiate(host.requireContext().getClassLoader(), page.fragmentClass.getName());
        if (page.arguments != null) {
            fragment.setArguments(page.arguments);
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    public static final class Page {
        public final Class fragmentClass;
        public final Bundle arguments;
        public final String title;

        public Page(Class fragmentClass, Bundle arguments, String title) {
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
            this.title = title;
        }
    }
}
