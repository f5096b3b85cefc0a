/*
 * Holds the state of one offer's details screen in StateSubjects and links them with reactive
 * chains set up in onCreate. The constructor seeds offerSubject with the offer to show. onCreate
 * derives isLoading from visibility and download state, reacts to offer, visibility and
 * connectivity changes, reloads details on offerUpdates and feeds errorSubject, which the fragment
 * combines with its read-more flag. attachView adds a chain over license errors and purchases. The
 * fragment reads notificationId, installer, offerService, downloadService and offerSubject
 * directly, so those fields form its contract with this class, and getOfferType classifies an
 * owned offer by the kinds of content it holds.
 */
package com.sysator.ui.store;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.evernote.android.state.State;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.HashSet;

import ndrive.AbstractBundler;
import ndrive.AppContext2;
import ndrive.DownloadSettings;
import ndrive.StateSubject;
import ndrive.CallbackDispatcher2;
import ndrive.CatalogRepository;
import ndrive.CommonUtils;
import ndrive.ConfigHolder3;
import ndrive.ConstantFilter;
import ndrive.Context2;
import ndrive.DefaultOperators;
import ndrive.CapabilityMarker;
import ndrive.DownloadState;
import ndrive.DownloadStateInfo;
import ndrive.FieldElement;
import ndrive.InstallStatus;
import ndrive.IoScheduler;
import ndrive.IoSchedulers;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.NetworkMonitor;
import ndrive.Observable3;
import ndrive.ObservableFactory2;
import ndrive.OfferType;
import ndrive.OfferRepository;
import ndrive.LicenseManager;
import ndrive.OfferStateCallback;
import ndrive.OfferStateFunction;
import ndrive.OfferTypeUtils;
import ndrive.OperatorAdapter;
import ndrive.PresenterAction;
import ndrive.ErrorHandler;
import ndrive.ProductOffer2;
import ndrive.ResultOperators;
import ndrive.StoreFunctionAdapter;
import ndrive.StoreOfferView;
import ndrive.RelayConsumer;
import ndrive.Tracker2;
import ndrive.ValueFunctions;

/**
 * Presenter to handle offer details state
 */
public class StoreOfferDetailsPresenter
        extends ObservableFactory2
        {

    public static final Logger4 logger;

    static {
        LoggerBuilder builder = LoggerFactory.create(StoreOfferDetailsPresenter.class);
        // As in the fragment, logging is turned off before build().
        builder.enabled = false;
        logger = builder.build();
    }

    /**
     * Initial values are: not loading, visible, not downloading, no selected offer and a STOPPED
     * download state. isLoading is not set directly here; its values are relayed from the
     * isVisible and isDownloading combination built in onCreate.
     */
    public final StateSubject isLoading = StateSubject.create(Boolean.FALSE, true);
    public final StateSubject isVisible = StateSubject.create(Boolean.TRUE, true);
    public final StateSubject isDownloading = StateSubject.create(Boolean.FALSE, true);
    public final StateSubject selectedOffer = StateSubject.create(null, true);
    public final StateSubject downloadState = StateSubject.create(new DownloadStateInfo(null, DownloadState.STOPPED), true);
    public final StateSubject offerUpdates = StateSubject.create(null, false);
    /**
     * Filled by the second-to-last chain in onCreate through a RelayConsumer and read by the
     * fragment in onViewCreated.
     */
    public final StateSubject errorSubject = StateSubject.create(null, false);

    public final boolean autoStart;

    /**
     * Saved with instance state; the constructor overwrites the -1 default with the id it is
     * given.
     */
    @State
    long offerId = -1L;
    /**
     * Saved through AbstractBundler. The constructor pushes the offer to show into it, possibly
     * null, and the fragment's shouldAnimateTransition reads its current value.
     */
    @State(AbstractBundler.class)
    public StateSubject offerSubject = StateSubject.create(null, false);
    @State
    public boolean installationRequested = false;
    /**
     * This is always 2, set in the constructor. The fragment treats 0 as no notification, so its
     * cancel and dismiss calls always run.
     */
    public final int notificationId;

    /**
     * These collaborators are public fields that the constructor does not set, so they must be
     * assigned before onCreate and attachView use them. The fragment casts installer to Installer,
     * offerService to LicenseManager and downloadService to OfferView, and attachView casts
     * offerService too, so those types are required.
     */
    public CatalogRepository downloadManager;
    public OfferRepository offerService;
    public Context2 installer;
    public NetworkMonitor settings;
    /** The mobile data limit downloads are checked against (the graph fills it in). */
    public DownloadSettings downloadSettings;
    public Tracker2 tracker;
    public AppContext2 navigator;
    public CapabilityMarker downloadService;
    public ConfigHolder3 picker;

    /**
     * Owned by this presenter and freed by releasePlayer.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The offer to show is pushed into offerSubject at once, so offerSubject already holds it when
     * onCreate builds its chains.
     */
    public StoreOfferDetailsPresenter(final long offerId, final ProductOffer2 offerToShow, final boolean autoStart) {
        super();
        this.offerId = offerId;
        this.autoStart = autoStart;
        offerSubject.onNext(offerToShow);
        this.notificationId = 2;
    }

    /**
     * Returns NONE unless the offer is non-null, purchased and INSTALLED, PARTIAL or
     * UPDATE_AVAILABLE; after that, the content types decide. Both VOICE and LOCATOR give GENERAL,
     * only one of them gives that one, and neither gives NONE. For example, a purchased INSTALLED
     * offer with only voice contents returns VOICE, while the same offer unpurchased returns NONE.
     */
    public static OfferType getOfferType(final ProductOffer2 offerToShow) {
        OfferType type = OfferType.NONE;
        if (offerToShow != null && offerToShow.isPurchased() && (offerToShow.getStatus() == InstallStatus.INSTALLED
                || offerToShow.getStatus() == InstallStatus.PARTIAL || offerToShow.getStatus() == InstallStatus.UPDATE_AVAILABLE)) {
            // offer types of the contents
            HashSet types = OfferTypeUtils.collectTypes(offerToShow.contents);

            final boolean hasVoice = types.contains(ProductOffer.OfferType.VOICE);
            final boolean hasLocator = types.contains(ProductOffer.OfferType.LOCATOR);

            if (hasVoice && hasLocator) {
                type = OfferType.GENERAL;
            } else {
                if (hasVoice) {
                    type = OfferType.VOICE;
                } else {
                    if (hasLocator) {
                        type = OfferType.LOCATOR;
                    }
                }
            }
        }

        return type;
    }

    /**
     * Handling screen opening and opening steps
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Base setup runs first. The first four chains end with takeUntil on the first
        // buildPrimary value that passes ValueFunctions(17), observed on IoScheduler, so they stop
        // together; the later chains go through buildMapper instead.
        super.onCreate(savedInstanceState);

        // selectedOffer is followed only while OfferStateCallback(this, 0) accepts each value; the
        // first rejected value ends this chain.
        this.selectedOffer
                .takeWhile(new OfferStateCallback(this, 0))
                .lift(new OperatorAdapter(new PresenterAction(this, 12), 1))
                .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(IoScheduler.instance))
                .subscribe();

        // isLoading follows the combination of isVisible and isDownloading, and is updated
        // whenever either of them changes.
        Observable3.combineLatest(this.isVisible, this.isDownloading, new StoreFunctionAdapter(18))
                .lift(DefaultOperators.instance)
                .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(IoScheduler.instance))
                .subscribe(new RelayConsumer(this.isLoading, 6));

        ((Observable3) buildPipeline().call(
                Observable3.combineLatest(this.offerSubject, this.isVisible, new StoreFunctionAdapter(19))
                        .lift(DefaultOperators.instance)
                        .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(IoScheduler.instance))))
                .subscribe(ObservableFactory2.create(new StoreStateBinder(3)), new CallbackDispatcher2(this, 0));

        // skip(1) drops the first connectivity value, so only later changes count; each change is
        // paired with the latest offer and visibility before OfferStateCallback(this, 1) sees it.
        // Next, offerUpdates run on IoSchedulers with switchMap, so a newer update cancels a
        // details load still running for an older one. The chain after that needs a download-state
        // change first: isDownloading skips its first value, withLatestFrom passes offers only
        // once that source has emitted, and distinctUntilChanged drops repeats.
        CommonUtils.fromSource(this.settings.connectedState)
                .skip(1)
                .withLatestFrom(Observable3.combineLatest(this.offerSubject, this.isVisible, new StoreFunctionAdapter(20)),
                        new StoreFunctionAdapter(21))
                .map(new StoreFunctionAdapter(22))
                .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(IoScheduler.instance))
                .subscribe(new OfferStateCallback(this, 1));

        ((Observable3) buildMapper().call(
                this.offerUpdates.observeOn(IoSchedulers.get())
                        .switchMap(new OfferDetailsFunction(this, 0))))
                .subscribe(new StoreLoadCallback(this, 3));

        ((Observable3) buildMapper().call(
                this.offerSubject.lift(DefaultOperators.instance)
                        .withLatestFrom(
                                this.isDownloading.skip(1)
                                        .lift(DefaultOperators.instance)
                                        .map(new StoreFunctionAdapter(26)),
                                new StoreFunctionAdapter(27)
                        ).distinctUntilChanged()))
                .lift(ResultOperators.instance)
                .filter(new ValueFunctions(18))
                .switchMap(new ErrorHandler(this, 21))
                .subscribe(ObservableFactory2.create(new StoreFunctionAdapter(28)));

        ((Observable3) buildMapper().call(
                this.offerSubject
                        .lift(FieldElement.instance)
                        .filter(new StoreFunctionAdapter(29))
                        .switchMap(new OfferStateFunction(this, 2))
                        .lift(FieldElement.instance)))
                .subscribe(new RelayConsumer(this.errorSubject, 4));

        ((Observable3) buildMapper().call(
                this.offerSubject
                        .lift(FieldElement.instance)
                        .map(new OfferDetailsFunction(this, 1))
                        .filter(new OfferStateFunction(this, 0))
                        .map(new StoreFunctionAdapter(17))
                        .take(1)))
                .lift(ResultOperators.instance)
                .map(new ValueFunctions(18))
                .switchMap(new ErrorHandler(this, 21))
                .subscribe(ObservableFactory2.create(new OfferStateFunction(this, 1)));

    }


    /**
     * The view must be a StoreOfferView or the cast throws. startWith(null) makes
     * OfferStateCallback(this, 2) run once at attach, then again for each license error or
     * purchase that passes ConstantFilter(18), until the buildPrimary signal ends the chain.
     */
    @Override
    public final void attachView(final Object view) {
        super.attachView((StoreOfferView) view);
        Observable3.merge(CommonUtils.fromSource(((LicenseManager) this.offerService).getErrorStream())
                        .filter(new ConstantFilter(18)),
                CommonUtils.fromSource(((LicenseManager) this.offerService).purchases)
                        .filter(new ConstantFilter(18)))
                .startWith(null)
                .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(IoScheduler.instance))
                .subscribe(new OfferStateCallback(this, 2));
    }

    /**
     * Releases the media player
     */
    public final void releasePlayer() {
        // The field is read into a local first and set to null only after release returns. If
        // release throws, the error is printed and the field keeps the old player; with no player,
        // nothing happens.
        final MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.release();
                this.mediaPlayer = null;
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }
}
