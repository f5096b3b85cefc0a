/*
 * View model that loads product offers through the licence manager. offersSubject holds the loaded
 * offer list and selectionSubject receives the stream built in onCreate. onCreate wires a retry
 * stream and an error-driven stream, both ended by the first primary emission seen on the main
 * thread. loadOffers queries products by id, maps the results, observes them on the main thread
 * and hands them to LoadOffersCallback. onOffersLoaded stores a list only over an empty or
 * terminal value and derives selectedIds from filterTypes.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * View model for display offers
 */
public class OffersViewModel extends ObservableFactory2 {
    public Context2 installer;
    public CapabilityMarker router;
    public NetworkMonitor navigator;
    public OfferRepository api;
    public AppContext2 cache;
    public CatalogRepository repository;

    public final EnumSet wantedTypes;
    /**
     * Install statuses that qualify a leaf offer for selectedIds. When empty, onOffersLoaded
     * leaves selectedIds as it was.
     */
    public final EnumSet filterTypes;
    public final boolean allowFree;
    public final boolean allowPaid;
    public final int requestCode;

    public final StateSubject offersSubject = StateSubject.create(null, false);

    public final StateSubject selectionSubject = StateSubject.create(null, false);

    /**
     * Starts as Collections.emptySet, which cannot be modified, and is later replaced with a
     * HashSet.
     */
    public Set selectedIds;
    public boolean loadStarted = false;
    /** When set, the offer list streams load the offers again from the licence manager instead of using the list they are given. */
    public boolean refreshRemote;

    public OffersViewModel(final boolean allowFree, final boolean allowPaid, final EnumSet wantedTypes,
                           final EnumSet filterTypes, final int requestCode) {
        this.wantedTypes = wantedTypes;
        this.filterTypes = filterTypes;
        this.allowFree = allowFree;
        this.allowPaid = allowPaid;
        this.requestCode = requestCode;
        selectedIds = Collections.emptySet();
    }

    /**
     * Walks the offer tree depth first. A leaf's id is kept when its install status is in
     * filterTypes, and a parent adds only its children's ids, never its own. Example: a bundle
     * with two leaves, only one matching, yields a set holding that one leaf's id.
     */
    public static HashSet collectOfferIds(final List offers, final EnumSet filterTypes) {
        final HashSet result = new HashSet();
        for (final ProductOffer offer : (List<ProductOffer>) offers) {
            if (offer.getChildren().isEmpty()) {
                if (filterTypes.contains(offer.getInstallStatus())) {
                    result.add(offer.id);
                }
            } else {
                for (final ProductOffer child : (List<ProductOffer>) offer.getChildren()) {
                    final List l = Collections.singletonList(child);
                    result.addAll(collectOfferIds(l, filterTypes));
                }
            }
        }
        return result;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // switchMap drops the previous inner stream each time a new retry emission arrives.
        final Observable3 retryStream = buildRetry()
                .switchMap(new OffersMapper(this, 4));

        final Observable3 primaryStream = buildPrimary()
                .map(new ValueFunctions(17));

        final Scheduler scheduler = MainThreadScheduler.INSTANCE;
        // takeUntil ends the retry stream at the primary stream's first emission, which is
        // observed on the main thread.
        final Observable3 combined = retryStream.takeUntil(primaryStream.observeOn(scheduler));
        final Observable3 tagged = (Observable3) LogConfig.of(OffersViewModel.class.getSimpleName())
                .apply(combined);
        final StateSubject subject = selectionSubject;
        Objects.requireNonNull(subject);
        tagged.subscribe(new RelayConsumer(subject, 5));
        ((LicenseManager) api).getErrorStream()
                .filter(new ConstantFilter(18))
                .startWith(null)
                .switchMap(new OffersMapper(this, 6))
                .scan(new Pair3(null, Boolean.FALSE), new OffersStateFunction(9))
                .doOnNext(new OffersStateFunction(10))
                .distinctUntilChanged()
                .subscribeOn(IoSchedulers.get())
                .takeUntil(buildPrimary()
                        .map(new ValueFunctions(17))
                        .observeOn(scheduler))
                .subscribe(new CallbackDispatcher2(this, 13));
    }

    public final void onOffersLoaded(final List offers) {
        final StateSubject subject = offersSubject;
        // Example: a null value, an ErrorState or the COMPLETE marker lets the new list through. A
        // list already stored blocks it.
        final Object value = subject.getValue();
        // Skip when the subject already holds a regular value
        if (value != null && !(value instanceof ErrorState) && value != Notifications.COMPLETE) {
            return;
        }
        // Okay to store selected offers IDs
        if (!filterTypes.isEmpty()) {
            // Unwraps each ProductOffer2 and skips any whose offer is null before the ids are
            // collected.
            final ArrayList offersNeedingInstall = new ArrayList();
            for (final ProductOffer2 productOffer : (List<ProductOffer2>) offers) {
                ProductOffer offer = productOffer.offer;
                if (offer != null) {
                    offersNeedingInstall.add(offer);
                }
            }
            // Replaces selectedIds as a whole instead of merging with the earlier set.
            selectedIds = collectOfferIds(offersNeedingInstall, filterTypes);
        }
        // Store the offers
        subject.onNext(offers);
    }


    public final void loadOffers(final List ids, final boolean showPlaceholder) {
        // A requestCode of 0 means no install request is reported.
        final int code = this.requestCode;
        if (code != 0) {
            ((Installer) this.installer).notifyRequest(code);
        }
        final SingleChain pipeline = ((LicenseManager) this.api).queryProducts(ids);


        DispatchCallback map = new ResponseMapper(pipeline, 5);
        DispatchAdapter adapter = SharedHelpers.interceptor;
        // When SharedHelpers.interceptor is set it may wrap the response mapper; otherwise the
        // mapper is used as is.
        DispatchCallback callback = (adapter != null) ? (DispatchCallback) adapter.intercept(map) : map;

        // The query becomes an observable and passes through buildMapper's transformer.
        // ErrorHandler switches it on the main thread, and LoadOffersCallback then receives it
        // with showPlaceholder and the requested ids.
        final Observable3 source = Observable3.create(new DelayedSource(callback, 10));
        final Observable3 mapped = (Observable3) buildMapper().apply(source);
        final Scheduler scheduler = MainThreadScheduler.INSTANCE;
        mapped.observeOn(scheduler)
                .doOnNext(new ValueFunctions(18))
                .switchMap(new ErrorHandler(this, 21))
                .subscribe(ObservableFactory2.create(new LoadOffersCallback(this, showPlaceholder, ids)));
    }


}
