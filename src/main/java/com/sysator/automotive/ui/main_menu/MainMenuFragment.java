/*
 * Shows the main menu as pages in a ViewPager, with one MainMenuPageFragment tab per page.
 * onCreate reads the active item from the arguments. onViewCreated turns the ordered keys from a
 * string array resource into menu items, inserts MORE_MENUS entries and splits the list into pages
 * of six. It then opens the page holding the active item, shows the back button only past the
 * first page and sets the logo. The back button steps one page left and the close button requests
 * dismissal; logoSource must be set before onViewCreated, which calls getMenuLogo on it.
 */
package com.sysator.automotive.ui.main_menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ndrive.BaseFragment;
import ndrive.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import ndrive.IconProvider;
import ndrive.MainMenuItem;
import ndrive.PagerListener;
import ndrive.StepRange;
import ndrive.StepRangeIterator;
import ndrive.StringUtils2;
import ndrive.TabPagerAdapter;

public final class MainMenuFragment extends BaseFragment {
    @BindView(R.id.automotive_main_menu_slider_pager)
    public ViewPager pager;
    public MainMenuItem currentItem;
    @BindView(R.id.logo_img)
    public ImageView logoImg;
    public IconProvider logoSource;
    @BindView(R.id.btn_menu_back)
    public View btnMenuBack;

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_main_menu_fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @OnClick({R.id.btn_menu_back})
    public void onBackClicked() {
        ViewPager viewPager = pager;
        // On page 0 this gives -1, which is clamped so the pager stays on page 0.
        int currentItem = viewPager.getCurrentItem() - 1;
        pager.setCurrentItem(currentItem > 0 ? currentItem : 0);
    }

    @OnClick({R.id.btn_menu_close})
    public void onCloseClicked() {
        requestDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments; the item must
        // later be found in one of the pages.
        currentItem = (MainMenuItem) requireArguments().getSerializable("currentItem");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabPagerAdapter adapter = new TabPagerAdapter(this);

        // The order of keys in this array sets the order of items across the pages.
        List<String> menuKeys = CollectionsKt.listOf(Application.instance.getResources().getStringArray(R.array.moca_automotive_menu_items));

        List<MainMenuItem> mainMenuItemsInOrder = new ArrayList<>();
        for (String menuItemKey : menuKeys) {
            MainMenuItem findItem = null;
            for (MainMenuItem menuItem : MainMenuItem.values()) {
                if (StringUtils2.areEqual(menuItem.key, menuItemKey)) {
                    findItem = menuItem;
                    break;
                }
            }

            // Keys with no matching item are dropped silently, so the page count depends only on
            // keys that match.
            if (findItem != null) {
                mainMenuItemsInOrder.add(findItem);
            }

        }

        List<MainMenuItem> additionalMainMenuItems = CollectionUtils2.plus(mainMenuItemsInOrder, Collections.<MainMenuItem>emptyList());
        final int MENUS_PER_PAGE = 6;

        List<MainMenuItem> paginedLists = new ArrayList<>(additionalMainMenuItems);

        // Page breaks are counted on the list before MORE_MENUS is added. Every page but the last
        // holds five items and MORE_MENUS, so the count is ceil((n - 6) / 5), at least 0. For
        // example, 13 items give 2.
        int pagesCountAdditional = Math.max(0, paginedLists.size() - 2) / (MENUS_PER_PAGE - 1);

        StepRangeIterator actionIndexToChange = new StepRange(1, pagesCountAdditional, 1).iterator();

        while (actionIndexToChange.hasNext) {
            // Each insert lands on the last slot of a page. With 13 items and a count of 2,
            // MORE_MENUS goes to index 5, ending page 0, then to index 11 of the 14-item list,
            // ending page 1; the 15 items then chunk into pages of 6, 6 and 3.
            int insertAt = (actionIndexToChange.nextInt() * MENUS_PER_PAGE) - 1;
            paginedLists.add(insertAt, MainMenuItem.MORE_MENUS);
        }

        List<List<MainMenuItem>> pagedList = CollectionUtils2.chunked(paginedLists, MENUS_PER_PAGE, MENUS_PER_PAGE, true);

        for (List<MainMenuItem> item : pagedList) {

            MainMenuItem curItem = currentItem;
            Bundle args = new Bundle();
            args.putSerializable("currentPage", (Serializable) item);
            args.putSerializable("currentItem", curItem);

            // Every page gets its own Bundle but the same active item, so whichever page holds it
            // can highlight it.
            adapter.addTab(MainMenuPageFragment.class, args, null);
        }

        (pager == null ? null : pager).setAdapter(adapter);

        ViewPager pager = this.pager;

        if (pager == null) {
            pager = null;
        }

        Iterator<List<MainMenuItem>> iterator = pagedList.iterator();
        int i = 0;
        // Finds the index of the first page whose list contains the active item, or -1 when no
        // page does.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;

            } else {

                if (CollectionUtils2.contains(iterator.next(), currentItem)) {
                    break;
                }

                i++;
            }
        }

        // Reached, for example, when the active item's key is not in the string array or no active
        // item was passed; the throwable is rethrown unchecked.
        if (i < 0) {
            throw sneakyThrow(new Throwable("Menu Item not found. Active item was " + (currentItem == null ? null : currentItem.key)));
        }
        pager.setCurrentItem(i);

        (this.pager == null ? null : this.pager).addOnPageChangeListener(new PagerListener(this, 0));


        View backButton = this.btnMenuBack;
        if (backButton == null) {
            backButton = null;
        }
        // Matches the back button to the opening page: visible on any page after the first, and
        // INVISIBLE on page 0 so it still keeps its space.
        backButton.setVisibility((this.pager == null ? null : this.pager).getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);

        ImageView imageView = this.logoImg;
        if (imageView == null) {
            imageView = null;
        }
        imageView.setImageResource((this.logoSource == null ? null : this.logoSource).getMenuLogo());
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
