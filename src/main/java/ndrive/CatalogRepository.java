/*
 * Builds the catalog and store-offer streams from a catalog trigger subject and the licence
 * manager's offers, and loads single variants. The constructor wires everything once.
 * catalogSubject drives a switchMap whose response is mapped into catalogStream and also combined
 * with the licence manager's offer list into storeOffersStream, which replays its latest list and
 * feeds updates. The static helpers take the repository as this$0 and build per-request pipelines.
 * toCatalogResult, attachOffers and applyPrices rebuild CatalogNode trees with offers or prices
 * attached. offersSubject backs offersStream and resolveOffer.
 */
package ndrive;

import kotlin.Unit;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CatalogRepository {
    public final AppExecutor api;
    public final LicenseResponseHandler offerStore;
    public final SuggestionParser mapper;
    public final OfferRepository app;
    public final EventHolder offerSource;
    public final NetworkMonitor session;
    public final NamedCache catalogCache;
    public final NamedCache storeOffersCache;
    public final StateSubject catalogSubject;
    public final StateSubject offersSubject;
    public final StateSubject storeSubject;
    public final Logger4 logger;
    public final Observable2 catalogStream;
    public final Observable2 storeOffersStream;
    /** The store offers with an update waiting (DispatchLambda.ACTION_K), on each change of the offers. */
    public final Observable2 updates;
    /** The offers whose store purchase went through (SwitchTask kind 10). */
    public final PurchasedOfferStore licenseStore = new PurchasedOfferStore();

    public CatalogRepository(AppExecutor api, LicenseResponseHandler offerStore, SuggestionParser mapper, OfferRepository app, EventHolder offerSource, NetworkMonitor session) {
        this.api = api;
        this.offerStore = offerStore;
        this.mapper = mapper;
        this.app = app;
        this.offerSource = offerSource;
        this.session = session;
        this.catalogCache = new NamedCache("catalog", 0);
        this.storeOffersCache = new NamedCache("cachedStoreOffers", 0);
        ImmediateScheduler immediateScheduler = ImmediateScheduler.instance;
        // Created with Unit.INSTANCE, so its values carry no data: each one restarts the switchMap
        // below and also feeds catalogSource.
        this.catalogSubject = StateSubject.create(Unit.INSTANCE, true);
        this.offersSubject = StateSubject.create();
        this.storeSubject = StateSubject.create(ConstantValueHolder.INSTANCE, true);
        LoggerBuilder loggerBuilder = LoggerFactory.create(CatalogRepository.class);
        loggerBuilder.enabled = false;
        this.logger = loggerBuilder.build();
        // app is cast to LicenseManager here and in the static helpers, so any other
        // OfferRepository passed in fails with ClassCastException.
        LicenseManager licenseManager = (LicenseManager) app;
        Observable2 offerStore2 = Observable2.wrap(licenseManager.offersSubject);
        MethodRef methodRef0 = new MethodRef(this, 0);
        offerStore2.subscribe(new ConsumerAdapter2(methodRef0, 19), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        MethodRef methodRef1 = new MethodRef(this, 2);
        // switchMap drops the inner stream of an earlier trigger as soon as catalogSubject emits
        // again, so only the latest catalog response reaches subscribers.
        Observable2 catalogResponse = Observable2.wrap(this.catalogSubject).switchMap(new FunctionAdapter(methodRef1, 8));
        Scheduler ioScheduler = IoSchedulers.get();
        Observable2 responseObservable = catalogResponse.observeOn(ioScheduler);
        Reducer zeroArgFunction = RxFunctions.IDENTITY;
        Observable2 defaultIfEmpty = responseObservable.map(zeroArgFunction);
        ReactiveOperator sharedCatalogResponse = ObservableFactory.share(defaultIfEmpty);
        MethodRef methodRef2 = new MethodRef(this, 3);
        FunctionAdapter functionAdapter2 = new FunctionAdapter(methodRef2, 16);
        Observable2 rootNodes = sharedCatalogResponse.flatMap(functionAdapter2).subscribeOn(immediateScheduler);
        this.catalogStream = rootNodes.observeOn(ioScheduler).map(zeroArgFunction);
        // Pairs the latest catalog response with the latest licence-manager offer list; each
        // change on either side sends the pair through the switchMap and flatMap below.
        Observable2 offersWithPrices = ObservableFactory.combineLatest(ObservableFactory.share(defaultIfEmpty), licenseManager.observeOfferList().subscribeOn(IoSchedulers.get()));
        MethodRef methodRef3 = new MethodRef(this, 4);
        Observable2 switchMap = offersWithPrices.switchMap(new FunctionAdapter(methodRef3, 18));
        MethodRef methodRef4 = new MethodRef(this, 5);
        FunctionAdapter functionAdapter3 = new FunctionAdapter(methodRef4, 19);
        Observable2 mapped = switchMap.flatMap(functionAdapter3);
        // An empty list is emitted first, so subscribers get a value before any offer has loaded.
        // Replayed (the first commit's ReplayGuard): a later subscriber, such as the map screen's
        // updates dot, gets the latest list at once.
        Observable2 init = Observable2.just(Collections.emptyList());
        this.storeOffersStream = Observable2.wrap(ObservableCore.replayCore(init != EmptyObservable.INSTANCE ? Observable2.merge(init, mapped) : mapped, 1)).map(zeroArgFunction);
        // Runs on every replayed list, including the initial empty one, which yields an empty list
        // of waiting offers.
        this.updates = this.storeOffersStream.map(offers -> {
            ArrayList waiting = new ArrayList();
            for (Object offer : (List) offers) {
                if ((Boolean) DispatchLambda.ACTION_K.invoke(offer)) {
                    waiting.add(offer);
                }
            }
            return waiting;
        });
    }

    /**
     * Collects the licensed offers into byId keyed by CatalogFunction 28, maps that through
     * CatalogFunction 29 and then the CatalogStep for this request; the returned Disposable is the
     * only handle for stopping the chain.
     */
    public static final Disposable startCatalogRequest(CatalogRepository this$0, CatalogRequest request) {
        Observable2 activeProducts = ((LicenseManager) this$0.app).observeLicensedOffers();
        // A LinkedHashMap keeps offers in arrival order; an offer whose key is already present
        // replaces the stored value but keeps the first one's position.
        LinkedHashMap byId = new LinkedHashMap<>();
        CatalogFunction keySelector = new CatalogFunction(28);
        Observable2 flowableCombined = new ResultObservable(activeProducts, () -> byId, (map, offer) -> ((Map) map).put(keySelector.apply(offer), offer), 0);
        CatalogFunction statusList = new CatalogFunction(29);
        Pipeline flowableWithResults = new Pipeline(flowableCombined, statusList, 1);
        CatalogStep catalogStep = new CatalogStep(request, this$0, 0);
        FunctionAdapter functionAdapter = new FunctionAdapter(catalogStep, 4);
        // retry(3) resubscribes the whole chain after an error, restarting from activeProducts(),
        // at most three times; a fourth error reaches onError.
        Observable2 catalogData = Observable2.wrap(Pipeline.toCore(new Pipeline(flowableWithResults, functionAdapter, 0))).retry(3);
        // onError hands the final Throwable to the repository logger's e(Throwable), the logger
        // that was built with enabled = false.
        FunctionRefAdapter errorLogger = new FunctionRefAdapter(1, this$0.logger, Logger4.class, "e", "e(Ljava/lang/Throwable;)V", 0, 14);
        ConsumerAdapter2 onError = new ConsumerAdapter2(errorLogger, 20);
        EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        EmptyAction onComplete = RxFunctions.EMPTY_ACTION;
        return catalogData.subscribe(emptyConsumer, onError, onComplete);
    }

    /**
     * Maps the licensed offers through CatalogFunction 23, keeps those passing CatalogFunction 24
     * and maps the rest through a StoreStep bound to storeRequest; the repository contributes only
     * the licence manager.
     */
    public static final ReactiveOperator activeOffers(StoreRequest storeRequest, CatalogRepository this$0) {
        Observable2 activeProducts = ((LicenseManager) this$0.app).observeLicensedOffers();
        ReactiveOperator flowableMerged = new ReactiveOperator(activeProducts, new CatalogFunction(23), 1);
        Observable2 flowableFiltered = flowableMerged.filter(new CatalogFunction(24));
        StoreStep storeStep = new StoreStep(storeRequest, 1);
        FunctionAdapter functionAdapter = new FunctionAdapter(storeStep, 22);
        return new ReactiveOperator(flowableFiltered, functionAdapter, 1);
    }

    /**
     * Each request item goes through MethodRef 10 on the repository; the results are gathered into
     * a new ArrayList per subscription, then passed through the request's merge CatalogStep and
     * finally its ApplyTask.
     */
    public static final Pipeline loadOfferPrices(CatalogRepository this$0, CatalogRequest request) {
        Observable2 offerInfo = Observable2.fromIterable((Iterable) request.items);
        MethodRef methodRef = new MethodRef(this$0, 10);
        ResultObservable flowablePromise = new ResultObservable(offerInfo.flatMap(new FunctionAdapter(methodRef, 13)), ArrayList::new, (list, offer) -> ((List) list).add(offer), 0);
        Pipeline2 nodesWithPrices = new Pipeline2(flowablePromise, 1);
        CatalogStep mergeStep = new CatalogStep(request, this$0, 2);
        FunctionAdapter functionAdapter = new FunctionAdapter(mergeStep, 9);
        Pipeline mapped = new Pipeline(nodesWithPrices, functionAdapter, 0);
        ApplyTask applyTask = new ApplyTask(request, 4);
        FunctionAdapter functionAdapter2 = new FunctionAdapter(applyTask, 10);
        return new Pipeline(mapped, functionAdapter2, 1);
    }

    /**
     * Converts depth first: children are converted recursively before the node's own offers, so
     * recursion is as deep as the tree. Offers are looked up by their id boxed as Long, so a map
     * keyed by Integer or String finds nothing; an id absent from the map gives a ProductOffer2
     * holding a null ProductOffer.
     */
    public static CategoryNode toCatalogResult(CatalogNode catalogNode, Map map) {
        Iterable iterable = (Iterable) catalogNode.children;
        ArrayList converted = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable));
        for (Object obj : iterable) {
            converted.add(toCatalogResult((CatalogNode) obj, map));
        }
        Iterable iterable2 = (Iterable) catalogNode.offers;
        ArrayList converted2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable2));
        for (Object obj2 : iterable2) {
            CatalogOffer catalogOffer = (CatalogOffer) obj2;
            converted2.add(new ProductOffer2(catalogOffer, (ProductOffer) map.get(Long.valueOf(catalogOffer.id))));
        }
        return new CategoryNode(catalogNode, converted, converted2);
    }

    /** Each element of a loaded catalog with its offers attached (toCatalogResult), in order. */
    public static ArrayList attachOffers(CatalogElements elements, Map map) {
        ArrayList attached = new ArrayList(elements.elements.size());
        for (Object node : elements.elements) {
            attached.add(toCatalogResult((CatalogNode) node, map));
        }
        return attached;
    }

    // Copies the node tree, filling each variant that has a sku with the matching price ("--" when none is found).
    public static ArrayList applyPrices(List list, List list2) {
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CatalogNode catalogNode = (CatalogNode) it.next();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            long id = catalogNode.id;
            List list3 = catalogNode.children;
            arrayList2.addAll(list3);
            arrayList3.addAll(catalogNode.productIds);
            List list4 = catalogNode.offers;
            arrayList4.addAll(list4);
            arrayList5.addAll(catalogNode.attributes);
            // After this clearing only the attribute copy is kept as it was: the result's
            // productIds come from the priced offers (duplicates kept) and its children from the
            // recursive call on list3.
            arrayList2.clear();
            arrayList3.clear();
            arrayList4.clear();
            Iterable iterable2 = list4;
            ArrayList arrayList8 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable2));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                CatalogOffer catalogOffer = (CatalogOffer) it2.next();
                Iterable variants = (Iterable) catalogOffer.variants;
                ArrayList arrayList9 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(variants));
                for (Variant price : (Iterable<Variant>) variants) {
                    String sku = price.sku;
                    // Variants with a null or empty sku are kept unchanged; every other variant is
                    // rebuilt, even if its price stays the same.
                    if (sku != null && sku.length() != 0) {
                        Object obj3;
                        // Linear search, so the cost is variants times prices and the earliest
                        // matching entry wins. Example: sku "a" against list2 [("b","2"),
                        // ("a","5"), ("a","6")] gets price "5".
                        Iterator it3 = list2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next = it3.next();
                                if (StringUtils2.areEqual(((PriceEntry) next).sku, price.sku)) {
                                    obj3 = next;
                                    break;
                                }
                            } else {
                                obj3 = null;
                                break;
                            }
                        }
                        PriceEntry priceEntry = (PriceEntry) obj3;
                        String str2 = priceEntry != null ? priceEntry.formattedPrice : null;
                        if (str2 == null) {
                            str2 = "--";
                        }
                        VariantBuilder variantBuilder = new VariantBuilder(price);
                        variantBuilder.price = str2;
                        // The priced copy keeps its sku only when the builder's type is 3; for
                        // every other type the sku is cleared.
                        if (variantBuilder.type != 3) {
                            variantBuilder.sku = null;
                        }
                        price = new Variant(variantBuilder);
                    }
                    arrayList9.add(price);
                }
                CatalogOfferBuilder catalogOfferBuilder = new CatalogOfferBuilder(catalogOffer);
                catalogOfferBuilder.variants = arrayList9;
                // Every offer is marked pricesLoaded, including one with no variant that has a
                // sku.
                catalogOfferBuilder.pricesLoaded = true;
                arrayList8.add(new CatalogOffer(catalogOfferBuilder));
            }
            Iterator it4 = arrayList8.iterator();
            while (it4.hasNext()) {
                arrayList3.addAll(((CatalogOffer) it4.next()).productIds);
            }
            arrayList4.addAll(arrayList8);
            // Children are priced by recursion with the same price list, so the whole subtree gets
            // prices.
            arrayList2.addAll(applyPrices(list3, list2));
            arrayList.add(new CatalogNode(id, catalogNode.title, catalogNode.subtitle, arrayList2, arrayList3, arrayList4, arrayList5));
        }
        return arrayList;
    }

    /** The store offer lists, the latest first (an empty list before any offer loaded). */
    public final ReactiveOperator getOffers() {
        return new ReactiveOperator(this.storeOffersStream, RxFunctions.IDENTITY, 1);
    }

    /** The licence manager's latest offers (ProductOffer), as a single. */
    public final Pipeline offersStream() {
        return new Pipeline(this.offersSubject, RxFunctions.IDENTITY, 0);
    }

    /**
     * The offer whose id the detail names (the licence manager's latest offers), carrying the
     * detail; fails with NoSuchElementException when none has that id.
     */
    public final Handle resolveOffer(OfferDetail detail, String id) {
        return CH0.b(() -> {
            // offersSubject is read only when this lambda runs; if its value is not a List yet,
            // the search is skipped and NoSuchElementException is thrown.
            Object offers = this.offersSubject.getValue();
            if (offers instanceof List) {
                for (Object each : (List) offers) {
                    ProductOffer offer = (ProductOffer) each;
                    // Matching needs the exact text String.valueOf gives for offer.id; the first
                    // offer that matches is returned.
                    if (String.valueOf(offer.id).equals(id)) {
                        ProductOffer2 resolved = new ProductOffer2(null, offer);
                        resolved.detail = detail;
                        return resolved;
                    }
                }
            }
            throw new java.util.NoSuchElementException("No offer " + id);
        });
    }

    /**
     * Takes catalogNodes and maps its result through two MethodRef steps on this repository, index
     * 7 first, then index 8.
     */
    public final Pipeline loadCatalog() {
        MethodRef methodRef = new MethodRef(this, 7);
        FunctionAdapter functionAdapter = new FunctionAdapter(methodRef, 20);
        Pipeline subscriptionMapped = new Pipeline(catalogNodes(), functionAdapter, 0);
        MethodRef methodRef2 = new MethodRef(this, 8);
        FunctionAdapter functionAdapter2 = new FunctionAdapter(methodRef2, 21);
        return new Pipeline(subscriptionMapped, functionAdapter2, 0);
    }

    /**
     * Each call builds a fresh pipeline from catalogSubject through MethodRef 14 and hands it to
     * the "catalog" NamedCache, whose result is what callers get.
     */
    public final Pipeline2 catalogSource() {
        ImmediateScheduler immediateScheduler = ImmediateScheduler.instance;
        StateSubject networkClient2 = this.catalogSubject;
        Observable2 future = Observable2.wrap(networkClient2).subscribeOn(immediateScheduler);
        MethodRef methodRef = new MethodRef(this, 14);
        FunctionAdapter flatMapped = new FunctionAdapter(methodRef, 5);
        Pipeline cachePolicy = new Pipeline(future, flatMapped, 0);
        return this.catalogCache.cache(cachePolicy);
    }

    /**
     * catalogSource's output mapped through MethodRef 15; loadCatalog builds on this.
     */
    public final Pipeline catalogNodes() {
        Pipeline2 rawCatalog = catalogSource();
        MethodRef methodRef = new MethodRef(this, 15);
        FunctionAdapter functionAdapter = new FunctionAdapter(methodRef, 6);
        return new Pipeline(rawCatalog, functionAdapter, 0);
    }

    /**
     * Picks a pipeline by the variant's sku. With a non-empty sku it goes through offerSource's
     * event tracker, an OfferTask for the variant and offer, and last a SwitchTask of kind 10 on
     * this repository. Otherwise it looks the product up through offerStore and runs two peek
     * steps. Both branches return a PeekPipeline.
     */
    public final PeekPipeline loadVariant(CatalogOffer catalogOffer, Variant variant) {
        String sku = variant.sku;
        PeekPipeline observeOn;
        if (sku != null && sku.length() != 0) {
            EventHolder eventHolder = this.offerSource;
            EventTracker eventTools = eventHolder.tracker;
            ClickCallback trackerSource = new ClickCallback(eventTools, 17);
            SubscribeDispatcher o = new SubscribeDispatcher(trackerSource, 2);
            OfferTask offerTask = new OfferTask(variant, eventHolder, catalogOffer, 0);
            Pipeline filter = new Pipeline(o, new FunctionAdapter(offerTask, 24), 0);
            SwitchTask switchTask = new SwitchTask(this, 10, catalogOffer);
            observeOn = new PeekPipeline(filter, new ConsumerAdapter2(switchTask, 23), 3);
        } else {
            // ProductDetails carries only the variant's productId; currency() is read now, while
            // the pipeline is built, not on subscription.
            Pair2 productInfo = new Pair2(new ProductDetails(null, variant.productId, null, null), new ProductConverter(((LicenseManager) this.app).currency()));
            LicenseResponseHandler licenseResponseHandler = this.offerStore;
            // lazyResult.get() is also called while building, before anyone subscribes.
            Object flatMapPublisher = licenseResponseHandler.lazyResult.get();
            SubscribeDispatcher subscriberFactory = new SubscribeDispatcher(flatMapPublisher, 3);
            OfferTask offerTask = new OfferTask(licenseResponseHandler, productInfo, catalogOffer, 8);
            FunctionAdapter eventForwarder = new FunctionAdapter(0, offerTask);
            Pipeline flowable = new Pipeline(subscriberFactory, eventForwarder, 0);
            OfferTask offerTask2 = new OfferTask(variant, this, catalogOffer, 13);
            PeekPipeline stage1 = new PeekPipeline(flowable, new ConsumerAdapter2(offerTask2, 21), 2);
            MethodRef methodRef = new MethodRef(this, 18);
            observeOn = new PeekPipeline(stage1, new ConsumerAdapter2(methodRef, 22), 3);
        }
        return observeOn;
    }
}
