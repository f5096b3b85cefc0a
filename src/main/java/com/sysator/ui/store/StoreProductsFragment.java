/*
 * Abstract base for store screens that show a list of product offers, backed by an
 * `OffersViewModel` presenter. `onCreate` reads the `search_enabled` and `onboarding` arguments
 * and installs the presenter factory. When the screen is fresh, top level and not in search mode,
 * it also adds a memory-usage panel. `onViewCreated` gets the offer list either straight from the
 * arguments or from a category node held by a provider fragment, and passes it to the presenter.
 * It then sets up the toolbar and search box, builds the adapter from delegates that subclasses
 * supply, and subscribes to the presenter's selection changes. Subclasses also decide how row
 * actions and loaded category items are handled.
 */
package com.sysator.ui.store;

import ndrive.MainThreadScheduler;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreInstallUpdateAllAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import ndrive.AbstractBundler;
import ndrive.ActionBarController;
import ndrive.AppResourceConfig;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.CategoryNode;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DownloadCallbacks;
import ndrive.FieldElement;
import ndrive.FragmentLifecycleObserver;
import ndrive.FragmentManagerWrapper;
import ndrive.TaskRunnable;
import ndrive.FragmentTransactions;
import ndrive.FragmentUtils;
import ndrive.HandlerHolder;
import ndrive.InstallStatus;
import ndrive.Installer;
import ndrive.Observable3;
import ndrive.OfferView;
import ndrive.StateSubject;
import ndrive.LaunchAction;
import ndrive.MobileDataWarningDialog;
import ndrive.NoSpaceDialog;
import ndrive.OffersViewModel;
import ndrive.PresenterFragment;
import ndrive.ProductOffer2;
import ndrive.SearchTextMapper;
import ndrive.StopDownloadDialog;
import ndrive.TaskDispatcher2;
import ndrive.CursorUtil;
import ndrive.ThemeUtils;
import ndrive.TimestampSource;
import ndrive.ToolbarActivity;
import ndrive.TypedFunction;
import ndrive.UpdateCallbacks;

public abstract class StoreProductsFragment extends PresenterFragment<OffersViewModel> implements DownloadCallbacks, UpdateCallbacks {

    /**
     * These view fields are filled by `StoreProductsFragment_ViewBinding` and set back to null by
     * its `unbind`.
     */
    @BindView(R.id.store_product_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.search_error_empty_view) EmptyStateView searchErrorView;
    @BindView(R.id.text_buttons) ViewGroup textButtons;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.search_edit_layout) View searchEditLayout;
    @BindView(R.id.search_box) SearchEditText searchBox;

    // Collects the items of all leaf categories below the given node.
    public static List flattenCategoryItems(CategoryNode node) {
        // A leaf's own `items` list is returned as is, not copied. Items held directly by an inner
        // node are skipped, because only its children are visited. Example: a root with children A
        // (a1, a2) and B, where B has one child C (c1), gives [a1, a2, c1].
        if (node.children.isEmpty()) {
            return node.items;
        }
        final List flat = new ArrayList();
        for (CategoryNode categoryNode : node.children) {
            flat.addAll(flattenCategoryItems(categoryNode));
        }
        return flat;
    }

    /**
     * The offers are copied into an `ArrayList` so they can be stored as a `Serializable`. The
     * bundle has no category id, so `onViewCreated` falls back to -1 and reads this `offer` list.
     */
    public static Bundle createOfferBundle(List offerList, boolean enableSearch) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("offer", new ArrayList<>(offerList));
        bundle.putSerializable("onboarding", false);
        bundle.putBoolean("search_enabled", enableSearch);
        return bundle;
    }

    /**
     * With `categoryId` present, `onViewCreated` uses only the found node's direct items rather
     * than flattening its subtree. Search is always off for these screens.
     */
    public static Bundle createCategoryBundle(boolean onboarding, long id) {
        final Bundle args = new Bundle();
        args.putLong("categoryId", id);
        args.putSerializable("onboarding", onboarding);
        args.putBoolean(SEARCH_ENABLED_ARG, false);
        return args;
    }

    private static final String SEARCH_ENABLED_ARG = "search_enabled";
    /**
     * The search text is saved and restored with the fragment's state through `AbstractBundler`.
     * The instance initializer below seeds it with empty text.
     */
    @State(AbstractBundler.class)
    StateSubject searchTextSubject;

    /**
     * Stays null until `onViewCreated` builds the adapter.
     */
    public DelegateAdapter adapter = null;

    public List items = Collections.emptyList();

    /**
     * When set, `pendingActions` replaces `actions` the next time the options menu is created and
     * is then cleared. `actions` decides which menu resources get inflated.
     */
    public EnumSet<LaunchAction> pendingActions = null;
    public EnumSet<LaunchAction> actions = EnumSet.noneOf(LaunchAction.class);

    public boolean searchEnabled;

    public boolean onboarding;

    {
        searchTextSubject = StateSubject.create("", true);
    }

    @Override
    public final void onShown() {
        super.onShown();
        // Skipped in search mode. Otherwise a non-zero `requestCode` first shows the installer's
        // interstitial, and the installer is then refreshed and its queue resumed.
        if (!searchEnabled) {
            final OffersViewModel presenter = getPresenter();
            final FragmentActivity activity = requireActivity();
            final int messageId = presenter.requestCode;
            if (messageId != 0) {
                ((Installer) presenter.installer).showInterstitial(activity, messageId);
            }
            final OffersViewModel presenter2 = getPresenter();
            ((Installer) presenter2.installer).refresh();
            ((Installer) presenter2.installer).resumeQueue();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_products_fragment;
    }

    public final Observable3 getSearchObservable() {
        // Search text is delivered on `FieldElement.defaultScheduler`.
        return searchTextSubject.observeOn(FieldElement.defaultScheduler);
    }

    public final void onTotalSize(long totalSize) {
        Bundle args = new Bundle();
        args.putLong("total_size", totalSize);
        // Opens `NoSpaceDialog` with the required size passed as `total_size`.
        navigateTo(args, NoSpaceDialog.class);
    }

    public final void showMobileDataWarning(List list) {
        // The dialog title embeds the short-form total size reported by the root view model. The
        // given list is passed along in the dialog arguments.
        navigateTo(MobileDataWarningDialog.createArguments(String.format(getString(R.string.downloads_3g_warning_title),
                Formatter.formatShortFileSize(requireContext(), ((OfferView) rootViewModel).getTotalSize())),
                getString(R.string.downloads_3g_warning_msg), getString(R.string.yes_btn_uppercase),
                getString(R.string.cancel_btn_uppercase), list, true), MobileDataWarningDialog.class);
    }

    // Asks for confirmation before leaving while a download is running.
    @Override
    public final boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
        // While a download runs and search is off, the requested transition is stored in the
        // `StopDownloadDialog` arguments under `transition`. Returning false holds the transition
        // back and shows the dialog instead.
        if (((OfferView) rootViewModel).isDownloading() && !searchEnabled) {
            Bundle bundle = NDialogMessage.newArguments(null, getString(R.string.stop_download_confirmation_msg),
                    getString(R.string.yes_btn_uppercase), null, null, null);
            bundle.putParcelable("transition", transition);
            navigateTo(bundle, StopDownloadDialog.class);
            return false;
        }
        return true;
    }

    /**
     * Does nothing by default. Subclasses override it to react to a tapped offer.
     */
    public void onProductSelected(ProductOffer2 offer) {}

    /** A product row's button: primary is the download/cancel button, secondary the row's other action. */
    public abstract void onProductAction(ProductOffer2 item, boolean primary);

    public abstract int getHeaderResId();

    public abstract StoreInstallUpdateAllAdapterDelegate createHeaderDelegate();

    public abstract StoreProductAdapterDelegate createMainDelegate();

    public abstract void onCategoryItemsLoaded(List items);

    public EnumSet<InstallStatus> getDefaultActions() {
        // An empty set by default.
        return EnumSet.noneOf(InstallStatus.class);
    }

    public EnumSet<InstallStatus> getInstalledActions() {
        // Covers offers that are installed, including those with an update available.
        return EnumSet.of(InstallStatus.INSTALLED,
                InstallStatus.UPDATE_AVAILABLE);
    }

    public boolean isCategoryFragment() {
        // True only for instances of `DownloadsManageFragment`.
        return this instanceof DownloadsManageFragment;
    }

    @OnClick
    public void onClearTextClick() {
        searchBox.setText("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both flags and the presenter factory are set before `super.onCreate` runs.
        // `getArguments()` must not be null here.
        searchEnabled = getArguments().getBoolean(SEARCH_ENABLED_ARG);
        onboarding = getArguments().getBoolean("onboarding");

        setPresenterFactory(new TaskRunnable(this, 21));

        super.onCreate(savedInstanceState);

        // The null check stops a second memory panel being added on re-creation, because the
        // fragment manager restores child fragments by itself.
        if (savedInstanceState == null && isTopLevel() && !searchEnabled) {
            // add the memory usage panel as a child fragment
            final FragmentManager fm = getChildFragmentManager();
            final androidx.fragment.app.FragmentTransaction transaction = FragmentTransactions.beginTransaction(fm, fm);
            transaction.add(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
            transaction.commit();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (pendingActions != null) {
            actions = pendingActions;
            pendingActions = null;
        }
        // `DownloadsUpdatesFragment` never gets the uninstall menu, even when `UNINSTALL` is
        // present in `actions`.
        if (!(this instanceof DownloadsUpdatesFragment) && actions.contains(LaunchAction.UNINSTALL)) {
            inflater.inflate(R.menu.menu_store_uninstall, menu);
        }
        if (actions.contains(LaunchAction.SEARCH)) {
            inflater.inflate(R.menu.menu_store_search, menu);
        }
        ThemeUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_color);
    }

    @OnClick
    public void onExtendedSearchBoxAreaClicked() {
        searchBox.requestFocusInternal();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final OffersViewModel presenter = getPresenter();

        // `categoryId` wins over `categoryIdToFlat`, and -1 means neither is present. Example: a
        // bundle from `createOfferBundle` has neither key, so it resolves to -1 and the `offer`
        // list is used.
        final long categoryId = getArguments().getLong("categoryId", getArguments().getLong("categoryIdToFlat", -1L));
        final List list;
        if (categoryId < 0) {
            list = (List) getArguments().get("offer");
        } else {
            final TimestampSource timeSource;
            // A nested fragment takes its parent as the category provider. A top-level one takes
            // the fragment whose stack position is one below its own tag.
            if (!isTopLevel()) {
                timeSource = (TimestampSource) getParentFragment();
            } else {
                // the category provider is the fragment right below this one on the stack
                final String tag = getTag();
                final FragmentManagerWrapper stack = (FragmentManagerWrapper) fragmentStack;
                timeSource = (TimestampSource) stack.findFragment(FragmentManagerWrapper.tagAt(FragmentManagerWrapper.indexOfTag(tag) - 1));
            }
            // Both lookups fail loudly rather than show an empty list.
            if (timeSource == null) {
                throw new RuntimeException("Couldn't find a category provider");
            }
            final CategoryNode node = timeSource.timestampAt(categoryId);
            if (node == null) {
                throw new RuntimeException("Couldn't find the category");
            }
            // `categoryId` lists only the node's own items, while `categoryIdToFlat` gathers items
            // from all of its leaves.
            if (getArguments().containsKey("categoryId")) {
                list = node.items;
            } else {
                list = flattenCategoryItems(node);
            }
        }
        // The presenter receives the offers before the toolbar, search box and adapter are set up.
        presenter.onOffersLoaded(list);

        if (isTopLevel()) {
            final ToolbarActivity activity = (ToolbarActivity) getActivity();
            activity.setToolbar(toolbar);
            final ActionBarController actionBarController = activity.getActionBarController();
            if (actionBarController != null) {
                actionBarController.setTitle(getString(R.string.installation_header));
                // This runs only inside the top-level branch, so it always passes true, and only
                // when an action bar controller exists.
                setHasOptionsMenu(isTopLevel());
            }
            searchEditLayout.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
            if (searchEnabled) {
                // The restored search text goes into the box before the text-change subscriptions
                // are made.
                searchBox.setText((CharSequence) searchTextSubject.getValue());
                searchBox.requestFocusInternal();

                // Box edits are observed on the main thread, mapped, bound to the fragment's
                // lifecycle and handled by consumer kind 0.
                final Observable3 searchTextObs = CursorUtil.textChanges(searchBox)
                        .subscribeOn(MainThreadScheduler.INSTANCE)
                        .map(new SearchTextMapper(0));
                ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(searchTextObs))
                        .subscribe(new StoreProductsConsumer(this, 0));

                // Changes to the stored search text are mapped and handled by consumer kind 1,
                // also bound to the lifecycle.
                final Observable3 searchTextChanges = getSearchObservable()
                        .map(new TypedFunction(6));
                ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(searchTextChanges))
                        .subscribe(new StoreProductsConsumer(this, 1));
            }
        }

        toolbar.setVisibility(isTopLevel() ? View.VISIBLE : View.GONE);
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        final ArrayList items = new ArrayList();
        final ArrayList delegates = new ArrayList();

        // A subclass may return null to show no header row. The product delegate is always added.
        final StoreInstallUpdateAllAdapterDelegate headerDelegate = createHeaderDelegate();
        if (headerDelegate != null) {
            delegates.add(headerDelegate);
        }
        final StoreProductAdapterDelegate productAdapterDelegate = createMainDelegate();
        delegates.add(productAdapterDelegate);

        // The adapter starts with an empty list, and its items are supplied later.
        adapter = new DelegateAdapter(items, delegates);
        addCallback(new FragmentLifecycleObserver(this, 12));

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        // A null item animator turns off row change animations.
        recyclerView.setItemAnimator(null);
        final Context context = requireContext();
        final int drawableAttr = R.attr.detail_list_cells_divider_color;
        final int dividerColor = ThemeUtils.resolveColor(context, drawableAttr);
        // Dividers are 1 dp thick, converted to pixels for the current screen density.
        final int dividerSize = DisplayUtils.dpToPx(1.0F, requireContext());
        final DividerDecoration3 decoration = new DividerDecoration3(dividerColor, dividerSize, 1);
        recyclerView.addItemDecoration(new DividerDecoration(adapter, decoration, new HashMap()));

        // Selection changes from the presenter are mapped on the default scheduler and delivered
        // to consumer kind 2 through the fragment's binding chain.
        final Observable3 selectionChanges = getPresenter().selectionSubject
                .observeOn(FieldElement.defaultScheduler)
                .map(new TaskDispatcher2(this, 20));
        ((Observable3) createBindingChain().bind(selectionChanges))
                .subscribe(new StoreProductsConsumer(this, 2));
    }
}
