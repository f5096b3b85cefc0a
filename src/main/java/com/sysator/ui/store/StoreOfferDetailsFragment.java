/*
 * Shows one store offer's details as rows in a RecyclerView, while StoreOfferDetailsPresenter
 * holds the offer and download state. createArguments packs an offer into the Bundle this screen
 * is opened with. onCreate installs the presenter factory and, on first creation only, a child
 * MemoryUsageFragment. onViewCreated sets up the toolbar, one adapter delegate per row type and
 * the dividers, then subscribes to the presenter's errors combined with the read-more flag.
 * onShown and handleOfferClick reach into the presenter's fields to clear its notification and
 * reset the download service, and a click either asks to uninstall an installed offer or starts
 * installing it, while shouldAnimateTransition can hold the screen open behind a confirmation
 * dialog.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.lists.adapter_delegate.gallery.GalleryAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferActivationAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferDetailsAdapterDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ndrive.AbstractBundler;
import ndrive.ActionBarController;
import ndrive.AssemblyHooks;
import ndrive.AsyncSourceWrapper;
import ndrive.DownloadSettings;
import ndrive.StateSubject;
import ndrive.CallbackDispatcher2;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.OfferView;
import ndrive.FieldElement;
import ndrive.FragmentLifecycleObserver;
import ndrive.FragmentTransactions;
import ndrive.GalleryPreviewDelegate;
import ndrive.HookFunction;
import ndrive.InstallStatus;
import ndrive.Installer;
import ndrive.LabeledText;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.Observable3;
import ndrive.ObservableFactory2;
import ndrive.OfferActionListener;
import ndrive.ActivationItem;
import ndrive.LicenseManager;
import ndrive.PresenterFragment;
import ndrive.ErrorHandler;
import ndrive.ProductOffer2;
import ndrive.ResourceKey;
import ndrive.ResultOperators;
import ndrive.SectionItem;
import ndrive.ObservableSource;
import ndrive.DelayedSource;
import ndrive.StopDownloadDialog;
import ndrive.StoreFunctionAdapter;
import ndrive.StoreOfferView;
import ndrive.OfferActivationListener;
import ndrive.TaskDispatcher2;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.UninstallWarningDialog;
import ndrive.ValueFunctions;
import ndrive.VoicePreviewItem;

/**
 * Fragment to display the detailed information about the offer
 */
public class StoreOfferDetailsFragment
        extends PresenterFragment<StoreOfferDetailsPresenter>
        implements StoreOfferView, OfferActionListener, OfferActivationListener {

    public static final Logger4 logger;

    static {
        LoggerBuilder builder = LoggerFactory.create(StoreOfferDetailsFragment.class);
        // Disabling the builder before build() turns this class's logger output off.
        builder.enabled = false;
        logger = builder.build();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // list of the offer detail rows
    @BindView(R.id.offer_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    View loadingOfferSpinner;
    @BindView(R.id.error_view)
    View errorView;

    /**
     * onViewCreated passes this fragment to the banner as its container.
     */
    @BindView(R.id.nbanner)
    NBanner nBanner;

    /**
     * Both stay null until onViewCreated builds them; the decoration is constructed with this same
     * adapter.
     */
    public DividerDecoration itemDecoration = null;
    public DelegateAdapter adapter = null;
    /** The mobile data limit the download warning names (the graph fills it in). */
    public DownloadSettings downloadSettings;

    // marker for read more is checked or not
    @State(AbstractBundler.class)
    StateSubject readMoreLessExpanded = StateSubject.create(Boolean.FALSE, true);

    /**
     * Shortcut method to create the fragment arguments
     *
     * @param offer offer object
     * @return populated class arguments
     */
    public static Bundle createArguments(final ProductOffer2 offer) {
        // The whole offer goes in as a Serializable under "fullOffer" and its id goes in
        // separately under "id"; a null offer passes the first put and then throws at getId.
        Bundle args = new Bundle();
        args.putSerializable("fullOffer", offer);
        args.putLong("id", offer.getId());
        return args;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_offer_details_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_PRODUCT_DETAILS;
    }

    /**
     * Runs each time the screen is shown. The presenter's constructor sets notificationId to 2, so
     * the zero check passes and the notification is cancelled on every show; after that the
     * download service is refreshed and reset.
     */
    @Override
    public final void onShown() {
        super.onShown();

        StoreOfferDetailsPresenter presenter = getPresenter();
        FragmentActivity activity = requireActivity();

        // Zero stands for no notification. These casts require the presenter's services to be the
        // Installer and OfferView types.
        int notificationId = presenter.notificationId;
        if (notificationId != 0) {
            ((Installer) presenter.installer).cancelNotification(activity, notificationId);
        }

        ((OfferView) presenter.downloadService).refresh();
        ((OfferView) presenter.downloadService).resetState();
    }

    /**
     * Called with the clicked offer. The download service is refreshed and reset before the
     * fromCTA check, so CTA clicks get that reset too and then stop without uninstalling or
     * installing anything.
     */
    public final void handleOfferClick(ProductOffer2 offer, boolean fromCTA) {
        StoreOfferDetailsPresenter presenter = getPresenter();

        ((OfferView) presenter.downloadService).refresh();
        ((OfferView) presenter.downloadService).resetState();

        if (fromCTA) {
            return;
        }

        // Only INSTALLED and UPDATE_AVAILABLE lead to the uninstall warning; every other status,
        // PARTIAL included, falls through to the install branch.
        InstallStatus action = offer.getStatus();
        if (action == InstallStatus.INSTALLED || action == InstallStatus.UPDATE_AVAILABLE) {

            final String uninstallMsg = getString(R.string.uninstall_confirmation_msg);
            final String uninstallBtnTitle = getString(R.string.uninstall_btn_uppercase);
            final String cancelBtnTitle = getString(R.string.cancel_btn_uppercase);

            // The dialog gets the three localized strings and a one-element list holding just this
            // offer.
            navigateTo(UninstallWarningDialog.createArguments(uninstallMsg, uninstallBtnTitle, cancelBtnTitle, Collections.singletonList(offer)), UninstallWarningDialog.class);

        } else {

            int notificationId = presenter.notificationId;
            // This uses the same nonzero rule as onShown, but here the notification is dismissed
            // through the installer before installing starts.
            if (notificationId != 0) {
                ((Installer) presenter.installer).dismissNotification(notificationId);
            }

            // wrap the installation source, applying the assembly hook when one is set
            ObservableSource source = new AsyncSourceWrapper(
                    ((LicenseManager) presenter.offerService).installOffers(Collections.singletonList(offer)), 5);
            // sourceHook is a static hook that may be null; when it is, the wrapped install source
            // is used unchanged.
            HookFunction hook = AssemblyHooks.sourceHook;
            // The resulting source is wrapped in a DelayedSource and run through the presenter's
            // mapper, the result operators, ValueFunctions(18) and the presenter's ErrorHandler,
            // and its outcome is handed to an InstallResultAction built with the presenter and
            // this offer.
            ObservableSource hookedSource = hook != null ? (ObservableSource) hook.apply(source) : source;

            ((Observable3) presenter.buildMapper().call(Observable3.create(new DelayedSource(hookedSource, 10))))
                    .lift(ResultOperators.instance)
                    .map(new ValueFunctions(18))
                    .switchMap(new ErrorHandler(presenter, 21))
                    .subscribe(ObservableFactory2.create(new InstallResultAction(presenter, offer)));
        }
    }

    @Override
    public final boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
        // The checks run in order, and each one that matches returns at once, so one back press
        // opens at most one dialog. A hidden offer that is not owned is handled even while a
        // download is running. A null offer, or one without details, goes straight to the download
        // check. rootViewModel must be the OfferView, or the cast below throws.
        StoreOfferDetailsPresenter presenter = getPresenter();
        // The offer is the current value of the presenter's offerSubject, which can be null, for
        // example when the screen was opened with no offer.
        ProductOffer2 offer = (ProductOffer2) presenter.offerSubject.getValue();

        // hidden offer that is neither purchased nor installed - confirmation is needed
        if (offer != null && offer.details != null && offer.details.hidden && !offer.isPurchased() && offer.getStatus() != InstallStatus.INSTALLED
                && offer.getStatus() != InstallStatus.PARTIAL && offer.getStatus() != InstallStatus.UPDATE_AVAILABLE) {

            //message and navigation to confirmation fragment
            Bundle dismissBundle = NDialogMessage.newArguments(null, null, null, null, null, null);
            // The pending transition travels in the dialog's arguments under "transition", so the
            // dialog receives the transition this call declined.
            dismissBundle.putParcelable("transition", transition);

            navigateTo(dismissBundle, StoreHiddenOfferDismissFragment.class);

            //no close on this moment
            return false;
        }

        if (((OfferView) rootViewModel).isDownloading()) {

            // currently is installing, confirmation dialog should appear
            Bundle stopMessage = NDialogMessage.newArguments(null, getString(R.string.stop_download_confirmation_msg),
                    getString(R.string.yes_btn_uppercase), null, null, null);
            stopMessage.putParcelable("transition", transition);

            navigateTo(stopMessage, StopDownloadDialog.class);

            //no close on this moment
            return false;
        }

        // Reached only when neither check matched, so the transition goes ahead without a dialog.
        return true;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The presenter factory is set before super.onCreate, so it is already in place when the
        // base class's onCreate runs.
        setPresenterFactory(new TaskRunnable(this, 20));
        super.onCreate(savedInstanceState);
        // This runs only on first creation: after recreation the child fragment manager restores
        // the "mem_usage" fragment itself, and adding it again would create a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = FragmentTransactions.beginTransaction(fm, fm);
            transaction.add(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a ToolbarActivity or this cast throws; the title is set only
        // when the action bar controller is not null.
        final ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setToolbar(this.toolbar);
        final ActionBarController actionBar = activity.getActionBarController();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.downloads_product_details_header));
        }
        ThemeUtils.tintToolbarIcons(this.toolbar, R.attr.app_bar_icon_color);

        final List items = new ArrayList();
        // There is one delegate per row type. OfferDetailsAdapterDelegate is used twice, once for
        // LabeledText description rows and once for SectionItem section titles, each with its own
        // layout and with a last argument of 0 or 1.
        final List adapterDelegates = new ArrayList();

        adapterDelegates.add(new OfferAdapterDelegate(this.soundPlayer, this.metricsReporter, this));
        adapterDelegates.add(new OfferDetailsAdapterDelegate(LabeledText.class, R.layout.offer_product_description_row, 0));
        OfferActivationAdapterDelegate activation = new OfferActivationAdapterDelegate(R.layout.offer_activation_row, ActivationItem.class);
        // Activation rows report back to this fragment through its OfferActivationListener
        // methods.
        activation.listener = this;
        adapterDelegates.add(activation);
        adapterDelegates.add(new OfferDetailsAdapterDelegate(SectionItem.class, R.layout.offer_section_title_row, 1));
        adapterDelegates.add(new GalleryPreviewDelegate(this.soundPlayer, this.backStack, R.layout.preview_thumbnail_row_item));
        adapterDelegates.add(new GalleryAdapterDelegate(this.soundPlayer, this.backStack));
        adapterDelegates.add(new SimpleVoiceAdapterDelegate(R.layout.gallery_thumbnail_only_voice_row_item, VoicePreviewItem.class));

        // The adapter starts with an empty item list.
        this.adapter = new DelegateAdapter(items, adapterDelegates);


        addCallback(new FragmentLifecycleObserver(this, 11));

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        // A null item animator makes row changes appear without animation, and setHasFixedSize
        // tells the RecyclerView that changes to its items don't alter its own size.
        this.recyclerView.setItemAnimator(null);

        // The divider color is resolved from the theme attribute list_cells_divider_color, so it
        // follows the current theme.
        final int dividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.list_cells_divider_color);
        final int dividerHeight = DisplayUtils.dpToPx(1f, requireContext());

        // The decoration is stored in itemDecoration as it is added; it is built from the adapter,
        // the color and height above, vertical orientation and an empty map.
        this.recyclerView.addItemDecoration(this.itemDecoration = new DividerDecoration(this.adapter, new DividerDecoration3(dividerColor, dividerHeight, LinearLayoutManager.VERTICAL), new HashMap()));
        // After the banner is attached, the presenter's errors are combined with
        // readMoreLessExpanded. By combineLatest rules nothing passes until both have emitted;
        // after that, each new value from either re-runs the TaskDispatcher2 mapping and the
        // binding chain before reaching CallbackDispatcher2.
        this.nBanner.setContainer(this);

        ((Observable3) createBindingChain().call(
                Observable3.combineLatest(
                        getPresenter().errorSubject.lift(FieldElement.instance), readMoreLessExpanded, new StoreFunctionAdapter(16))
                        .map(new TaskDispatcher2(this, 19))))
                .subscribe(new CallbackDispatcher2(this, 12));
    }
}
