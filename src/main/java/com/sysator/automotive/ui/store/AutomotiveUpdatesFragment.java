/*
 * Shows available product updates in a recycler view built from a header delegate and an updates
 * delegate. It also has an update-all button and an error banner that slides in from the top. The
 * presenter's offersSubject is observed on an IO scheduler and filtered. It is then bound through
 * the fragment's binding chain and subscribed with fragment callbacks, while errors go to a shared
 * error consumer. Row clicks and update-all pass offers back to the presenter. Leaving while a
 * download runs first shows a confirmation popup. The banner's position is a saved percentage, so
 * it survives recreation.
 */
package com.sysator.automotive.ui.store;

import ndrive.IoSchedulers;
import ndrive.MainThreadScheduler;
import ndrive.RxFunctions;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.ui.common.fragments.FragmentTransition$ShowTransition;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.views.NSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ndrive.AnimationUtils2;
import ndrive.ClickCallback;
import ndrive.CommonUtils;
import ndrive.ConstantFilter;
import ndrive.FunctionAdapter;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DownloadCallbacks;
import ndrive.Observable3;
import ndrive.FlowSource;
import ndrive.FragmentCallback;
import ndrive.FragmentClickListener;
import ndrive.FragmentConfig;
import ndrive.HeaderAdapterDelegate;
import ndrive.IconProvider;
import ndrive.LayoutListener;
import ndrive.MainMenuItem;
import ndrive.OfferView;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import ndrive.ReactiveOperator;
import ndrive.Scheduler;
import ndrive.ThemeUtils;
import ndrive.TitledModel;
import ndrive.TransitionMode;
import ndrive.UpdateCallbacks;
import ndrive.UpdatesAdapterDelegate;
import ndrive.UpdatesPresenterHost;

@PresenterBinding(UpdatesPresenterHost.class)
public final class AutomotiveUpdatesFragment extends PresenterFragment<UpdatesPresenterHost> implements UpdateCallbacks, DownloadCallbacks {

    @Inject public IconProvider imageResources;

    /**
     * Offers sent by the update-all button; while this is null, the button only hides the error
     * banner.
     */
    public List<ProductOffer> updates;
    public DelegateAdapter adapter;
    @BindView(R.id.toolbar) public AutomotiveToolbar toolbar;
    @BindView(R.id.updates_list) public AutomotiveRecyclerView updatesList;
    @BindView(R.id.updates_no_result) public AutomotiveEmptyStateView updatesNoResultView;
    @BindView(R.id.button) public Button updateAllBtn;
    @BindView(R.id.updatesErrorView) public View updatesErrorView;
    @BindView(R.id.spinner) public NSpinner spinner;
    @BindView(R.id.no_internet_view) public AutomotiveEmptyStateView noInternetView;
    @BindView(R.id.errorText) public TextView errorText;
    /**
     * Zero or below hides the banner, and 1 shows it in place. applyErrorViewPercentage writes
     * this value and animateErrorView starts from it.
     */
    @State private float errorViewPercentage;

    /** The state saver reads and writes the private field through these. */
    public float getErrorViewPercentage() { return errorViewPercentage; }

    public void setErrorViewPercentage(float value) { errorViewPercentage = value; }

    /**
     * Added to the list's view tree when the view is created and on resume, and removed on pause.
     */
    public final LayoutListener layoutListener = new LayoutListener(this, 2);

    // Slides the error banner in from the top in proportion to the given percentage.
    public static void applyErrorViewPercentage(AutomotiveUpdatesFragment fragment, float errorViewPercentage) {
        fragment.errorViewPercentage = errorViewPercentage;
        // At or below zero, the banner is gone and its bottom margin is set to minus its height.
        if (errorViewPercentage <= 0.0F) {
            fragment.updatesErrorView.setVisibility(View.GONE);
            ThemeUtils.setBottomMargin(fragment.updatesErrorView, -fragment.updatesErrorView.getHeight());
        } else {
            fragment.updatesErrorView.setVisibility(View.VISIBLE);
            // 1 shows the banner in place, 0 hides it a full height above.
            float translation = (1.0F - errorViewPercentage) * -fragment.updatesErrorView.getHeight();
            fragment.updatesErrorView.setTranslationY(translation);
            // With a 100 px banner and 0.25, the translation is -75, so the bottom margin is also
            // -75. The space below shrinks along with the slide, and max keeps the margin from
            // going below minus the full height.
            ThemeUtils.setBottomMargin(fragment.updatesErrorView,
                    Math.max(-fragment.updatesErrorView.getHeight(), (int) translation));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_updates_fragment;
    }

    @Override
    public void notifyPreDestroy() {
        super.notifyPreDestroy();

        // Before destruction, the presenter's router, used as an OfferView, cancels running
        // downloads and then clears them.
        UpdatesPresenterHost presenter = getPresenter();
        ((OfferView) presenter.router).cancelDownloads();
        ((OfferView) presenter.router).clear();
    }

    @Override
    public void onResultReceived(Bundle data) {
        // Only a result containing ok_pressed acts. It cancels and clears downloads before opening
        // the main menu; other results are ignored.
        if (data.containsKey("ok_pressed")) {
            UpdatesPresenterHost presenter = getPresenter();
            ((OfferView) presenter.router).cancelDownloads();
            ((OfferView) presenter.router).clear();
            this.openMainMenu();
        }
    }

    @Override
    public Scheduler getCallbackScheduler() {
        // Returns the main-thread scheduler, so callbacks run through it can change views such as
        // the error text.
        return MainThreadScheduler.INSTANCE;
    }

    @Override
    public void onDownloadFailedStorageFull(long updateSize) {
        // The message is set before the banner slides in, so the banner appears already showing
        // the storage-full text.
        this.errorText.setText(this.getString(R.string.product_update_download_failed_storage_full));
        this.animateErrorView(true);
    }

    public void animateErrorView(boolean display) {
        // Animates from the current saved percentage toward shown or hidden, with progress
        // reported through a callback bound to this fragment.
        AnimationUtils2.animateVisibility(display, this.errorViewPercentage, this, new ClickCallback(this, 11));
    }

    public void openMainMenu() {
        // While the root view model reports a download, the main menu is wrapped as an on-top show
        // transition inside the confirmation popup. Otherwise it is navigated to at once. Both
        // paths pass UPDATES as the current menu item.
        if (((OfferView) this.rootViewModel).isDownloading()) {
            Bundle args = new Bundle();
            args.putSerializable("currentItem", MainMenuItem.UPDATES);
            this.showConfirmPopup(new FragmentTransition$ShowTransition(MainMenuFragment.class, args, TransitionMode.ON_TOP, false));
        } else {
            Bundle args = new Bundle();
            args.putSerializable("currentItem", MainMenuItem.UPDATES);
            this.navigateTo(args, MainMenuFragment.class);
        }

    }

    public void showConfirmPopup(FragmentTransition$Transition transitionAction) {
        Bundle arguments = new Bundle();
        // The popup receives title, message, cancel and yes string ids plus the transition to
        // perform, packed as a parcelable under the arguments key.
        AutomotiveConfirmActionPopup.Arguments ppopupArguments = new AutomotiveConfirmActionPopup.Arguments(R.string.apk_update_download_confirmation_title, R.string.apk_update_download_confirmation_msg, R.string.cancel_btn_uppercase, R.string.yes_btn_uppercase, transitionAction);
        arguments.putParcelable("arguments", ppopupArguments);
        this.navigateTo(arguments, AutomotiveConfirmActionPopup.class);
    }

    @Override
    public void onUpdatesReceived(List updates) {
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @Override
    public void onPause() {
        // Removed on pause, so layout passes while paused do not reach the listener.
        updatesList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps a single registration, since onViewCreated has already
        // added the listener before the first resume.
        updatesList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        updatesList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    @SuppressWarnings({"CheckReturnValue", "unchecked"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.updates_header);
        toolbar.setMainMenuIcon(R.drawable.ai_action_menu);
        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 16));

        noInternetView.setImage(imageResources.getNoInternetIllustration());
        updatesNoResultView.setImage(imageResources.getUpToDateIllustration());

        // The adapter starts with an empty list. The header delegate handles TitledModel items
        // with the header row layout, and the updates delegate gets the image loader and this
        // fragment.
        List data = new ArrayList<>();
        List delegates = new ArrayList<>();
        delegates.add(new HeaderAdapterDelegate(TitledModel.class, R.layout.automotive_updates_header_row, 0));
        delegates.add(new UpdatesAdapterDelegate(this.imageLoader, this));
        this.adapter = new DelegateAdapter(data, delegates);
        updatesList.setHasFixedSize(true);
        updatesList.setLayoutManager(new LinearLayoutManager(getContext()));
        updatesList.setAdapter(this.adapter);
        // A null item animator turns off the recycler view's item change animations.
        updatesList.setItemAnimator(null);
        // Dividers are 1 dp thick in the theme's list divider colour, and are added with an empty
        // exceptions map.
        DividerDecoration3 divider = new DividerDecoration3(ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color), DisplayUtils.dpToPx(1f, requireContext()), 0);
        HashMap exceptions = new HashMap<>();
        DividerDecoration dividerDecoration = new DividerDecoration(this.adapter, divider, exceptions);
        updatesList.addItemDecoration(dividerDecoration);

        UpdatesPresenterHost presenter = getPresenter();
        Scheduler scheduler = IoSchedulers.get();
        // Offers are moved to the IO scheduler and passed through a ConstantFilter before the
        // binding chain. The chain's result is subscribed with a fragment callback, the shared
        // error consumer and an empty completion action.
        FlowSource offersAvailableData = CommonUtils.wrapSource(presenter.offersSubject
                .observeOn(scheduler)
                .filter(new ConstantFilter(false)));
        Observable3 resultsODef = (Observable3) createBindingChain().bind(
                new ReactiveOperator(offersAvailableData, new FunctionAdapter(new FragmentCallback(this, 0), 20), 1));
        resultsODef.subscribe(new FunctionAdapter(new FragmentCallback(this, 1), 29), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

        updatesList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @OnClick(R.id.button)
    public void updateAllClicked() {
        // Any banner is hidden first. When updates is null nothing else happens; otherwise all
        // offers go to the presenter in one call.
        animateErrorView(false);
        List<ProductOffer> list = updates;
        if (list != null) {
            getPresenter().updateOffers(list, false);
        }

    }

    @Override
    public void onOfferAvailable(ProductOffer offer) {

    }

    @Override
    public void onOfferSelected(ProductOffer offer, boolean install) {
        // The banner hides before either path. With install, the router selects the offer; without
        // it, only this offer is updated through the presenter as a one-item list.
        animateErrorView(false);
        if (install) {
            ((OfferView) getPresenter().router).selectOffer(offer);
        } else {
            getPresenter().updateOffers(Collections.singletonList(offer), false);
        }
    }

    @Override
    public FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, Boolean.FALSE);
    }

    @Override
    public boolean shouldAnimateTransition(FragmentTransition$Transition t) {
        // While a download runs, the same transition is handed to the confirmation popup and false
        // is returned. Otherwise the result is true.
        if (((OfferView) this.rootViewModel).isDownloading()) {
            this.showConfirmPopup(t);
            return false;
        } else {
            return true;
        }
    }
}
