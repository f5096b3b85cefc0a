/*
 * Shows one store category as a tabbed pager. The arguments carry a CategoryNode, an onboarding
 * flag and an optional title resource. readArguments copies them into fields, and onCreate calls
 * it before anything else so the view setup, menu and timestampAt can use them. Top-level
 * instances install the toolbar and title, while nested instances hide the toolbar. While the root
 * view model reports a download, a transition is held back and a stop-download dialog opens.
 * Before destruction, loading is stopped and the model released.
 */
package com.sysator.ui.store;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogMessage;

import ndrive.ActionBarController;
import ndrive.BaseFragment;
import ndrive.FragmentTransactions;
import ndrive.OfferFlatFragment;
import ndrive.OfferView;
import ndrive.ProductFlatFragment;
import ndrive.StopDownloadDialog;
import ndrive.CategoryNode;
import ndrive.TabPagerAdapter;
import ndrive.ThemeUtils;
import ndrive.TimestampSource;
import ndrive.ToolbarActivity;

public class StoreCategoriesFragment extends BaseFragment implements TimestampSource {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.tabs) TabLayout tabLayout;
	@BindView(R.id.view_pager) ViewPager viewPager;

	public CategoryNode category;
	public int customTitle;
	public boolean onboarding;

	/**
	 * The key names must match those in readArguments. A customTitle of 0 means the category's own
	 * title is used in onViewCreated.
	 */
	public static Bundle createArguments(CategoryNode category, boolean onboarding, int customTitle) {
		Bundle args = new Bundle();

		args.putSerializable("category", category);
		args.putBoolean("onboarding", onboarding);
		args.putInt("custom_title", customTitle);

		return args;
	}

	@Override public final int getLayoutResId() {
		return R.layout.store_categories_fragment;
	}

	/**
	 * The arguments are read again so the lookup also works before onCreate. Only the category and
	 * its direct children are searched; for example, with children 5 and 7, an id 9 held by a
	 * grandchild throws RuntimeException.
	 */
	@Override public final CategoryNode timestampAt(long id) {
		readArguments();

		if (category.info.id == id) {
			return category;
		}

		for (CategoryNode child : category.children) {
			if (child.info.id == id) {
				return child;
			}
		}

		throw new RuntimeException("Category id=" + id + " not found!");
	}

	@Override public final void notifyPreDestroy() {
		super.notifyPreDestroy();

		((OfferView)rootViewModel).stopLoading();
		((OfferView)rootViewModel).release();
	}

	public final void readArguments() {
		Bundle args = getArguments();

		// A missing key leaves category null, so later category.info accesses throw
		// NullPointerException; a value of another type makes the cast throw.
		category = (CategoryNode)args.get("category");
		onboarding = getArguments().getBoolean("onboarding");
		customTitle = args.getInt("custom_title");
	}

	/**
	 * While downloading, this opens StopDownloadDialog with the pending transition stored under
	 * "transition" and returns false to block the transition; otherwise it returns true.
	 */
	@Override public final boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
		if (((OfferView)rootViewModel).isDownloading()) {
			// The message has no title, the confirmation text and a yes button; the other slots
			// are null.
			Bundle info = NDialogMessage.newArguments(null, getString(R.string.stop_download_confirmation_msg),
				getString(R.string.yes_btn_uppercase), null, null, null);

			info.putParcelable("transition", transition);

			navigateTo(info, StopDownloadDialog.class);
			return false;
		}

		return true;
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		// The arguments must be read before the memory-usage check below, which needs category and
		// onboarding.
		readArguments();

		super.onCreate(savedInstanceState);

		// The memory panel is added only on first creation, and only for a top-level category with
		// products outside onboarding. After recreation the child fragment manager restores the
		// existing "mem_usage" fragment.
		if (savedInstanceState == null && isTopLevel() && category.info.products && !onboarding) {
			FragmentManager fm = getChildFragmentManager();
			androidx.fragment.app.FragmentTransaction t = FragmentTransactions.begin(fm, fm);

			t.add(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
			t.commit();
		}
	}

	@Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.menu_store_search, menu);
		ThemeUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
	}

	@Override public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_search) {
			// Both branches pass the same arguments: the category id, onboarding (stored as a
			// Serializable Boolean) and search enabled. Only the target differs:
			// ProductFlatFragment for product categories and OfferFlatFragment otherwise.
			if (category.info.products) {
				long categoryId = category.info.id;
                boolean onboardingValue = onboarding;

                Bundle arguments = new Bundle();
                arguments.putLong("categoryIdToFlat", categoryId);
                arguments.putSerializable("onboarding", onboardingValue);
                arguments.putBoolean("search_enabled", true);

                navigateTo(arguments, ProductFlatFragment.class);
			}
			else {
                long categoryId = category.info.id;
                boolean onboardingValue = onboarding;

                Bundle arguments = new Bundle();
                arguments.putLong("categoryIdToFlat", categoryId);
                arguments.putSerializable("onboarding", onboardingValue);
                arguments.putBoolean("search_enabled", true);

                navigateTo(arguments, OfferFlatFragment.class);
			}

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (isTopLevel()) {
			// The host must be a ToolbarActivity, or the cast throws. The options menu is enabled
			// only when an action bar controller exists.
			ToolbarActivity host = (ToolbarActivity)getActivity();
			host.setToolbar(toolbar);

			ActionBarController ctrl = host.getActionBarController();
			if (ctrl != null) {
				if (customTitle == 0) {
					ctrl.setTitle(category.info.title);
				}
				else {
					ctrl.setTitleRes(customTitle);
				}

				setHasOptionsMenu(true);
			}
		}
		else {
			toolbar.setVisibility(View.GONE);
		}

		ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

		// Two pages on each side of the current tab stay alive, so nearby tabs are not recreated
		// while swiping.
		viewPager.setOffscreenPageLimit(2);
		TabPagerAdapter adapter = new TabPagerAdapter(this);

		// A category with no children gets a single tab for itself. Otherwise each child gets a
		// tab: a child with children becomes a nested categories tab with title 0, and a leaf
		// child becomes a flat list. The flat-list type follows the parent's products flag, not
		// the child's. Example: a product parent with child A, which has sub-children, and leaf
		// child B yields a categories tab for A and a ProductFlatFragment tab for B.
		if (category.children.isEmpty()) {
			if (category.info.products) {
				adapter.addTab(ProductFlatFragment.class,
					StoreProductsFragment.createCategoryBundle(onboarding, category.info.id),
					category.info.title);
			}
			else {
				adapter.addTab(OfferFlatFragment.class,
					StoreProductsFragment.createCategoryBundle(onboarding, category.info.id),
					category.info.title);
			}
		}
		else {
			for (CategoryNode child : category.children) {
				if (!child.children.isEmpty()) {
					adapter.addTab(StoreCategoriesFragment.class,
						StoreCategoriesFragment.createArguments(child, onboarding, 0),
						child.info.title);
				}
				else {
					if (category.info.products) {
						adapter.addTab(ProductFlatFragment.class,
							StoreProductsFragment.createCategoryBundle(onboarding, child.info.id),
							child.info.title);
					}
					else {
						adapter.addTab(OfferFlatFragment.class,
							StoreProductsFragment.createCategoryBundle(onboarding, child.info.id),
							child.info.title);
					}
				}
			}
		}

		viewPager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewPager);
		// The tab strip is shown only for more than one page, so a single-tab category shows just
		// its page.
		tabLayout.setVisibility(adapter.pages.size() > 1 ? View.VISIBLE : View.GONE);
	}
}
