/*
 * Packs many unrelated one-argument steps into a single Lambda subclass, covering billing queries,
 * place search, sign text, offer catalogs, usage counting and task scheduling. The constructor's
 * tag picks the branch of invoke, and it fixes how each of the three captured objects is cast.
 * Some branches build pipelines around another ContinuationLambda: tag 12 ends in a tag 11 merge,
 * and tag 15 chains a tag 14 scheduling step. The capture order at those call sites must therefore
 * match what the receiving branch reads. Any tag outside 0 to 15 falls into the JSON
 * business-parsing branch.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.android.billingclient.api.Purchase;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** One-argument function whose behaviour is selected by {@link #tag}; the captured values depend on the tag. */
public final class ContinuationLambda extends Lambda implements Invoker {
   /**
    * The tag is fixed at construction and switched on by every invoke; first, second and third
    * have no fixed type, and each branch casts them, so a mismatched capture fails with
    * ClassCastException only when invoked.
    */
   public final int tag;
   public final Object first;
   public final Object second;
   public final Object third;

   public ContinuationLambda(Object first, Object second, Object third, int tag) {
      // Arity 1 matches the single value argument that invoke expects.
      super(1);
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.tag) {
      case 0: {
         BillingSession session = (BillingSession) value;
         ProductRequest request = (ProductRequest) this.first;
         // Product details are queried for exactly one id, the captured request's product, and the
         // resulting handle is then piped through a ProductDetailsHandler that also holds the
         // session, processor and origin.
         Handle query = session.queryProductDetails(Collections.singletonList(request.productId));
         PurchaseProcessor processor = (PurchaseProcessor) this.second;
         RequestOrigin origin = (RequestOrigin) this.third;
         ProductDetailsHandler handler = new ProductDetailsHandler(session, processor, origin, request);
         FunctionAdapter mapper = new FunctionAdapter(handler, 27);
         return new Pipeline(query, mapper, 0);
      }
      case 1: {
         // first purchase that contains the requested product
         Object match = null;
         // The loop stops at the first purchase whose a() list contains the captured product id,
         // so only that purchase is processed even if later ones also match.
         for (Object item : (List) value) {
            if (((Purchase) item).a().contains((String) this.first)) {
               match = item;
               break;
            }
         }
         Purchase purchase = (Purchase) match;
         RequestOrigin origin = (RequestOrigin) this.third;
         Handle result;
         if (purchase != null) {
            PurchaseProcessor processor = (PurchaseProcessor) this.second;
            result = processor.process(Collections.singletonList(purchase), origin);
         } else {
            // When no purchase matches, the branch returns a CH0 built from a FailureSupplier for
            // the origin instead of calling the processor.
            result = new CH0(new FailureSupplier(1, origin));
         }
         return result;
      }
      case 2: {
         BusinessSearchProvider input = (BusinessSearchProvider) value;
         Integer count = (Integer) this.third;
         Observable2 results = ((QueryService) this.first).search(input, (QueryOptions) this.second, null, count);
         QueryMapper queryMapper = new QueryMapper(input, 23);
         FunctionAdapter adapter = new FunctionAdapter(queryMapper, 27);
         int bufferSize = Observable2.BUFFER_SIZE;
         // Each search result is flat-mapped through a QueryMapper bound to the same provider,
         // with the shared buffer size passed for both numeric arguments, and the stream is then
         // converted with StreamUtils.toResult.
         return StreamUtils.toResult(results.flatMap(adapter, false, bufferSize, bufferSize));
      }
      case 3: {
         String key = (String) value;
         Category source = (Category) this.second;
         String sourceName = null;
         // A null category yields a null source name rather than failing.
         if (source != null) {
            sourceName = source.identifier;
         }
         Coordinate loader = (Coordinate) this.first;
         JSONObject json = (JSONObject) this.third;
         return new IndexedItem(key, loader, sourceName, null, null, json);
      }
      case 4:
         // The two captured lists are handed unchanged to the repository's sync, and its return
         // value is passed through.
         return ((SyncTask) this.first).repository.sync((List) this.second, (List) this.third);
      case 5: {
         EventEmitter emitter = (EventEmitter) value;
         StateSubject client = (StateSubject) this.first;
         Scheduler4 mapper = CursorUtil.scheduler;
         Observable2 source = new ResultObservable(client, mapper);
         EmitterForwarder logger = new EmitterForwarder(emitter);
         Disposable subscription = source.subscribe(new FunctionConsumer(logger, 9), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
         UsageCounter counter = (UsageCounter) this.second;
         UsageKind kind = (UsageKind) this.third;
         UsageRelease release = new UsageRelease(counter, kind, subscription);
         CancelAction cancel = release;
         // The UsageRelease is installed as the emitter's cancellation through its serial
         // disposable, so disposing the emitter runs it with the counter, kind and subscription.
         DisposableHelper.replace(((BasicEmitter) emitter).serial, new CancellableDisposable(cancel));
         // count the subscription per kind; the listener hears about the first one
         synchronized (counter.counts) {
            int previous = counter.counts.get(kind.ordinal());
            counter.counts.put(kind.ordinal(), 1 + previous);
            if (previous == 0 && counter.active) {
               LocaleService listener = counter.listener;
               listener.update(Collections.singletonMap(kind, Boolean.TRUE));
            }
         }
         return Unit.INSTANCE;
      }
      case 6: {
         // callCatching returns the failure or null, and only a non-null failure is routed to the
         // coroutine exception handler for the captured context.
         ExceptionWithCode failure = ElementCallbacks.callCatching((Invoker) this.first, this.second, null);
         if (failure != null) {
            CommonUtils.handleCoroutineException(failure, (kotlin.coroutines.CoroutineContext) this.third);
         }
         return Unit.INSTANCE;
      }
      case 7: {
         String locale = (String) value;
         // A LinkedHashMap keeps the parameters in insertion order in the built URL.
         LinkedHashMap params = new LinkedHashMap<>();
         params.put("version", "");
         GeoPoint point = (GeoPoint) this.first;
         params.put("latitude", String.valueOf(point.latitude));
         params.put("longitude", String.valueOf(point.longitude));
         params.put("locale", locale);
         PlaceSearchQuery query = (PlaceSearchQuery) this.second;
         Map filters = query.filters;
         if (filters != null) {
            ArrayList filterParams = new ArrayList<>(filters.size());
            for (Map.Entry entry : (Set<Map.Entry>) filters.entrySet()) {
               String key = (String) entry.getKey();
               // Each filter value list is comma-joined, so key "categories" with ["a","b"]
               // becomes categories=a,b.
               String joined = CollectionUtils2.joinToString((Iterable) (List) entry.getValue(), ",", null, null, null, 62);
               filterParams.add(new Pair2(key, joined));
            }
            MapUtils.putAll(params, filterParams);
         }
         String term = query.term;
         // The term is added only when it is not blank, and limit and radius only when non-null;
         // radius is truncated with intValue, so 1500.7 becomes 1500.
         if (ActionBarController.isNotBlank(term)) {
            params.put("term", term);
         }
         Integer limit = query.limit;
         if (limit != null) {
            params.put("limit", limit);
         }
         Number radius = query.radius;
         if (radius != null) {
            params.put("radius", radius.intValue());
         }
         SearchEndpoint endpoint = (SearchEndpoint) this.third;
         UrlBuilder builder = UrlBuilder.parse(endpoint.baseUrl);
         builder.addQueryParameters(params);
         return builder.build();
      }
      case 8: {
         String body = (String) value;
         ApiRequestExecutor executor = (ApiRequestExecutor) this.first;
         // The API is fetched from the provider on every invoke, and the response is mapped
         // through a ResponseMapper wrapping a tag-0 TaggedHandler for the origin.
         Handle response = ((RequestApi) executor.apiProvider.get()).send(body, (RequestParams) this.second);
         RequestOrigin origin = (RequestOrigin) this.third;
         TaggedHandler handler = new TaggedHandler(executor, 0, origin);
         ResponseMapper mapper = new ResponseMapper(2, handler);
         return new Pipeline(response, mapper, 1);
      }
      case 9: {
         DataRefresher refresher = (DataRefresher) this.first;
         Observable2 source;
         try {
            // An exception thrown while building the source becomes an error observable, so it
            // travels downstream instead of escaping invoke.
            source = (Observable2) ((Invoker) this.second).invoke(value);
         } catch (Throwable e) {
            source = Observable2.error(e);
         }
         RefreshFunction resultFunction = new RefreshFunction(7);
         Observable2 withLoading = new ReactiveOperator(source, resultFunction, 1).startWith(new LoadingState(null));
         Observable2 idle = Observable2.just(new IdleState(null));
         // The resulting order is a LoadingState first, then the mapped results, then one
         // IdleState after the source completes; an error skips the IdleState.
         Observable2 states = Observable2.concat(withLoading, idle);
         TaggedHandler handler = new TaggedHandler(refresher, 3, value);
         StateMapper stateMapper = new StateMapper(handler, 5);
         ReactiveOperator mapped = new ReactiveOperator(states, stateMapper, 1);
         RefreshFunction filter = new RefreshFunction(8);
         FilteredStream filtered = new FilteredStream(mapped, filter, 1);
         RefreshCallback callback = new RefreshCallback(refresher, 1);
         ConsumerAdapter2 onNext = new ConsumerAdapter2(callback, 14);
         Acceptor onError = RxFunctions.EMPTY_CONSUMER;
         Action onComplete = RxFunctions.EMPTY_ACTION;
         Observable2 result = new PeekObservable(filtered, onNext, onError, onComplete);
         Scheduler scheduler = (Scheduler) this.third;
         // The scheduler is optional; with null, subscription happens on the caller's thread.
         return scheduler != null ? result.subscribeOn(scheduler) : result;
      }
      case 10: {
         Signpost sign = (Signpost) value;
         Iterable elements = (Iterable) sign.cells;
         Iterator iterator = elements.iterator();
         Object candidate;
         // This loop finds the first cell whose road type is EXIT_NUMBER, and leaves candidate
         // null when none exists.
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (((SignCell) candidate).roadType != RoadType.EXIT_NUMBER);
         SignCell exit = (SignCell) candidate;
         String exitText = null;
         if (exit != null) {
            exitText = exit.text;
         }
         Sequence sequence = CollectionsKt.asSequence(elements);
         Comparator order = ComparisonsKt.compareBy(new FilterFunction2(5), MappingFunction.FUNCTION_TYPE_0, MappingFunction.FUNCTION_TYPE_1, MappingFunction.FUNCTION_TYPE_2);
         Sequence sorted = SequencesKt.sortedWith(sequence, order);
         Sequence mappedSequence = SequencesKt.map(sorted, new FilterFunction2(6));
         // The first filter drops null mapping results; the second keeps only pairs that match
         // FUNCTION_TYPE_6, and only each pair's first element is used as text.
         FilteringSequence present = new FilteringSequence(mappedSequence, false, Operation.IS_NULL);
         Iterable pairs = (Iterable) SequencesKt.toList(new FilteringSequence(present, true, MappingFunction.FUNCTION_TYPE_6));
         ArrayList texts = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(pairs));
         for (Pair2 pair : (Iterable<Pair2>) pairs) {
            texts.add((String) pair.first);
         }
         String preferred = "";
         String text;
         // No lines give an empty string and one line is used as is, without a newline. With two
         // or more, each line ends in a newline and the one equal to the highlight moves to the
         // front, so ["A","B","C"] with highlight "B" gives "B\nA\nC\n".
         if (texts.isEmpty()) {
            text = "";
         } else if (texts.size() == 1) {
            text = (String) texts.get(0);
         } else {
            // the line matching the highlight goes first
            String others = "";
            for (String line : (ArrayList<String>) texts) {
               if (line.equals(this.third)) {
                  preferred = line + "\n";
                  continue;
               }
               others = others + line + "\n";
            }
            text = FragmentTransactions.concat(preferred, others);
         }
         ArrayList withCodes = new ArrayList<>();
         for (Object item : elements) {
            SignCell element = (SignCell) item;
            // Only cells with both a non-blank route number and route name become sign lines,
            // sorted by the three key functions.
            if (ActionBarController.isNotBlank(element.routeNumber) && ActionBarController.isNotBlank(element.routeName)) {
               withCodes.add(item);
            }
         }
         Iterable sortedLines = (Iterable) CollectionUtils2.sortedWith(withCodes, ComparisonsKt.compareBy(MappingFunction.FUNCTION_TYPE_3, MappingFunction.FUNCTION_TYPE_4, MappingFunction.FUNCTION_TYPE_5));
         ArrayList lines = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(sortedLines));
         for (SignCell element : (Iterable<SignCell>) sortedLines) {
            lines.add(new SignLine(element.row, element.routeName, element.routeNumber, element.shieldPriority, null));
         }
         int index = ((Maneuver) this.second).info.index;
         String highlight = (String) this.third;
         return new SignPost(sign.id, sign.style, exitText, text, lines, index, highlight);
      }
      case 11: {
         Map loaded = (Map) value;
         // Offers from the captured map whose id is absent from the loaded map get a placeholder
         // OfferEntry with a null first field. For example, loaded ids {1,2} and offer ids {1,2,3}
         // add a placeholder for 3 only, so loaded entries are never overwritten.
         Iterable offers = ((Map) this.first).values();
         ArrayList missing = new ArrayList<>();
         for (Object item : offers) {
            ProductOffer offer = (ProductOffer) item;
            if (!loaded.keySet().contains(offer.id)) {
               missing.add(item);
            }
         }
         int capacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(missing));
         // The map capacity is at least 16 even when few or no offers are missing.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map placeholders = new LinkedHashMap<>(initialCapacity);
         for (ProductOffer offer : (ArrayList<ProductOffer>) missing) {
            placeholders.put(offer.id, new OfferEntry(null, offer));
         }
         LinkedHashMap entries = new LinkedHashMap<>(loaded);
         entries.putAll(placeholders);
         CatalogSnapshot snapshot = (CatalogSnapshot) this.second;
         Iterable labels = (Iterable) snapshot.labels;
         ArrayList knownLabels = new ArrayList<>();
         for (Object item : labels) {
            long id = ((Number) ((Pair2) item).first).longValue();
            // Labels whose id has no entry are dropped, so every LabeledOffer wraps a non-null
            // entry.
            if (entries.keySet().contains(id)) {
               knownLabels.add(item);
            }
         }
         ArrayList labeled = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(knownLabels));
         for (Pair2 pair : (ArrayList<Pair2>) knownLabels) {
            long id = ((Number) pair.first).longValue();
            String label = (String) pair.second;
            OfferEntry entry = (OfferEntry) entries.get(id);
            labeled.add(new LabeledOffer(entry, label));
         }
         ArrayList featuredIds = CollectionUtils2.toMutableList((Iterable) snapshot.featuredIds);
         ArrayList featured = new ArrayList<>();
         for (Number id : (ArrayList<Number>) featuredIds) {
            OfferEntry entry = (OfferEntry) entries.get(id.longValue());
            // Featured ids without an entry are skipped, and the remaining ones keep the
            // snapshot's order.
            if (entry != null) {
               featured.add(entry);
            }
         }
         return new CatalogState((List) this.third, labeled, featured, entries);
      }
      case 12: {
         List offers = (List) value;
         OfferRepository repository = (OfferRepository) this.first;
         Observable2 source = Observable2.fromIterable((Iterable) offers);
         OfferLoader loader = new OfferLoader(repository, 9);
         // Each offer is loaded through the repository and the results are collected into one
         // list. That list is transformed, then merged by a tag 11 lambda capturing the known map,
         // the snapshot and the original offers list.
         Observable2 loadedOffers = source.flatMap(new FunctionAdapter(loader, 12));
         Observable3 collector = Observable3.wrap(loadedOffers).collect(new ArrayList<>(), (list, item) -> ((List) list).add(item));
         ListTransform transform = new ListTransform(18);
         Pipeline collected = new Pipeline(collector, transform, 1);
         Map known = (Map) this.second;
         CatalogSnapshot snapshot = (CatalogSnapshot) this.third;
         ContinuationLambda merge = new ContinuationLambda(known, snapshot, offers, 11);
         FunctionAdapter wrapper = new FunctionAdapter(merge, 29);
         return new Pipeline(collected, wrapper, 1);
      }
      case 13:
         // Only a request with status 2 releases the store entry for the origin; otherwise this
         // branch has no effect.
         if (((ProductRequest) this.first).status == 2) {
            ((LicenseManager) this.second).store.release((RequestOrigin) this.third);
         }
         return Unit.INSTANCE;
      case 14: {
         TicketLine worker = (TicketLine) this.second;
         // Subscription is moved to the worker's scheduler only when the caller is not already on
         // the worker thread.
         boolean offThread = worker.workerThread != Thread.currentThread();
         Observable2 source = (Observable2) this.first;
         if (offThread) {
            source = source.subscribeOn(worker.scheduler);
         }
         PendingTask task = (PendingTask) this.third;
         TaskCompletion completion = new TaskCompletion(task);
         Acceptor noConsumer = RxFunctions.EMPTY_CONSUMER;
         // The only side effect added is the TaskCompletion action, which runs when the source
         // completes.
         return new PeekObservable(source, noConsumer, noConsumer, completion);
      }
      case 15: {
         ClientTask task = (ClientTask) value;
         TaskStartAction starter = new TaskStartAction(task, 0);
         ActionTask taskSource = new ActionTask(starter, 0);
         IgnoredTask completion = new IgnoredTask(taskSource, 0);
         // The task's start action is turned into a one-item observable emitting Unit. Start
         // errors go to step callback 0 and emitted items to step callback 1.
         ObservableCore started = new CompletionToSingle(completion, null, Unit.INSTANCE, 0).toObservable();
         TicketLine worker = (TicketLine) this.first;
         TaskStepCallback onStart = new TaskStepCallback(worker, task, 0);
         ConsumerAdapter2 startConsumer = new ConsumerAdapter2(onStart, 27);
         Acceptor noConsumer = RxFunctions.EMPTY_CONSUMER;
         Action noAction = RxFunctions.EMPTY_ACTION;
         PeekObservable withErrors = new PeekObservable(started, noConsumer, startConsumer, noAction);
         TaskStepCallback onResult = new TaskStepCallback(worker, task, 1);
         ConsumerAdapter2 resultConsumer = new ConsumerAdapter2(onResult, 28);
         PeekObservable withResults = new PeekObservable(withErrors, resultConsumer, noConsumer, noAction);
         StateSubject client = task.client;
         // The task's client state stream is merged in, and the result is chained into a tag 14
         // lambda that captures the upstream, worker and task in the order that branch reads them.
         Observable2 merged = Observable2.merge(withResults, new IgnoredTask(client, 0));
         Observable2 upstream = (Observable2) this.second;
         ContinuationLambda schedule = new ContinuationLambda(upstream, worker, task, 14);
         Observable2 chained = merged.chain(new FunctionAdapter(schedule, 9));
         AbstractFlowable flowable = (AbstractFlowable) this.third;
         TaskFinisher finisher = new TaskFinisher(task, flowable, worker);
         // The chain is filtered by a TaskFinisher that holds the task, the captured flowable and
         // the worker.
         return new FilteredObservable(chained, finisher, 0);
      }
      default: {
         JSONObject response = (JSONObject) value;
         GeoPoint origin = (GeoPoint) this.second;
         Integer limit = ((PlaceSearchQuery) this.third).limit;
         BusinessSearchProvider parser = (BusinessSearchProvider) this.first;
         // A response without a businesses array yields the empty observable; an empty array
         // yields an observable over an empty list.
         JSONArray businesses = response.optJSONArray("businesses");
         ArrayList places = null;
         if (businesses != null) {
            places = new ArrayList<>();
            for (JSONObject item : (Iterable<JSONObject>) ChannelFactory.iterate(businesses)) {
               try {
                  // Each business is parsed with the current count of accepted places as its
                  // index, so skipped or failed items don't leave gaps.
                  PlaceResult place = parser.parseBusiness(places.size(), item, origin, null);
                  if (place != null) {
                     places.add(place);
                  }
               } catch (Throwable e) {
                  // A parse failure is reported and the item is skipped, so one bad entry does not
                  // abort the rest.
                  parser.errorLog.report(e);
               }
               // Parsing stops as soon as the accepted count reaches the limit, for example after
               // three places when the limit is 3.
               if (limit != null && places.size() == limit.intValue()) {
                  break;
               }
            }
         }
         Observable2 result;
         if (places == null) {
            result = EmptyObservable.INSTANCE;
         } else {
            result = Observable2.fromIterable(places);
         }
         return result;
      }
      }
   }

   /**
    * Builds the tag 1 variant directly, placing origin, product id and processor in the slots that
    * case 1 reads.
    */
   public ContinuationLambda(RequestOrigin origin, String productId, PurchaseProcessor processor) {
      super(1);
      this.tag = 1;
      this.third = origin;
      this.first = productId;
      this.second = processor;
   }
}
