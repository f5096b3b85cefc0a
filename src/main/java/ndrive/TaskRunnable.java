/*
 * Runs one of many unrelated deferred jobs chosen by kind, with target cast to the type that job
 * needs. call() either builds a presenter or view model from a fragment's fields and arguments, or
 * assembles a reactive stream over favourites, history, the geocoder, nearby search, the store
 * catalog, feedback or a network payload. Several of those streams are subscribed on IoSchedulers
 * and observed on the holder's uiScheduler. run() drives one frame of list auto-scrolling and
 * reposts itself until it stops. Each invocation rebuilds its result from the target's current
 * state.
 */
package ndrive;

import android.location.Geocoder;
import android.text.style.ForegroundColorSpan;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;
import com.sysator.automotive.ui.quick_search.SelectableItemMapper;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.DiscoverFragment;
import com.sysator.ui.near_by.DiscoverSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.store.DownloadsManageFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StoreProductsFragment;
import com.sysator.ui.support.FeedbackProcessingFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TaskRunnable implements Callable2, Runnable {
   /**
    * Fixed at construction, so an instance always runs the same branch of call().
    */
   public final int kind;
   /**
    * Must have the runtime type that kind's branch casts to, e.g. a String query for 5 or a
    * SupportArticleRow for 23; a mismatch throws ClassCastException only when call() runs, not at
    * construction.
    */
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      // Kinds 0 to 23 have their own cases. Any other value, including a negative one, falls to
      // the default branch, which requires target to be a PayloadRequest.
      switch(this.kind) {
         // Both favourites syncs (first flag true, then false) are merged and the editable-field
         // query follows. Everything is collected into one ArrayList under a 25 ms timeout, and
         // only the whole list is mapped to selectable items. currentLocation() is read twice,
         // once for the syncs and once for the query.
         case 0: {
            AutomotiveQuickDeleteFragment fragment = (AutomotiveQuickDeleteFragment)this.target;
            AddressText location = fragment.configProvider.currentLocation();
            FavoritesRepository favourites = fragment.favourites;
            Observable3 synced = PathUtils.fromSource(Observable2.merge(favourites.syncPoints(true, false, location), favourites.syncPoints(false, false, location)));
            AddressText searchLocation = fragment.configProvider.currentLocation();
            return Observable3.concat(synced, PathUtils.fromSource(fragment.favourites.queryPoints(null, searchLocation, FavoritesRepository.editableFields, false, false, null)))
                  .collect(new ArrayList(), new ConstantFilter(17)).timeout(25L, TimeUnit.MILLISECONDS)
                  .map(new SelectableItemMapper(fragment, 0));
         }
         // Unlike case 0, each history entry is mapped before collection, no timeout applies and
         // the stream gets no subscribeOn or observeOn here.
         case 1: {
            AutomotiveQuickEditSelectionFragment fragment = (AutomotiveQuickEditSelectionFragment)this.target;
            AddressText location = fragment.configProvider.currentLocation();
            return ((HistoryRepository)fragment.historySource).queryByName(null, location).map(new SelectableItemMapper(fragment, 1)).collect(new ArrayList(), new ConstantFilter(17));
         }
         // Same shape as case 0, but it syncs with the second flag true, filters with
         // ConstantFilter(16) and subscribes on the IO scheduler with delivery on
         // holder.uiScheduler; case 13 differs only in its target type and its doOnNext step.
         case 2: {
            FavouriteSearchHolder holder = (FavouriteSearchHolder)this.target;
            AddressText location = ((LocationService)holder.configProvider).currentLocation();
            FavoritesRepository favourites = (FavoritesRepository)holder.favourites;
            Observable3 synced = PathUtils.fromSource(Observable2.merge(favourites.syncPoints(true, true, location), favourites.syncPoints(false, true, location)));
            AddressText searchLocation = ((LocationService)holder.configProvider).currentLocation();
            return Observable3.concat(synced, PathUtils.fromSource(((FavoritesRepository)holder.favourites).queryPoints(null, searchLocation, FavoritesRepository.editableFields, false, false, null))).filter(new ConstantFilter(16))
                  .collect(new ArrayList(), new ConstantFilter(17)).timeout(25L, TimeUnit.MILLISECONDS).doOnNext(new ConstantValue(0)).subscribeOn(IoSchedulers.get())
                  .observeOn(holder.uiScheduler);
         }
         // Filtered, mapped history entries are followed by one extra stream carrying
         // Result3.createFirst(), and everything is folded into a LoadingState over a fresh list;
         // case 14 builds the identical pipeline.
         case 3: {
            HistorySearchHolder holder = (HistorySearchHolder)this.target;
            AddressText location = ((LocationService)holder.configProvider).currentLocation();
            Observable3 history = ((HistoryRepository)holder.historySource).queryByName(null, location).filter(new ConstantFilter(16)).map(new ConstantFilter(11));
            Result3 first = Result3.createFirst();
            Observable3 withFirst = Observable3.concat(history, new DemoSimulationStream(first));
            ArrayList items = new ArrayList();
            return withFirst.collect(new LoadingState(items), new ConstantFilter(13)).subscribeOn(IoSchedulers.get()).observeOn(holder.uiScheduler);
         }
         // The fragment's arguments must be set, because getArguments() returns null otherwise and
         // the lookup throws NullPointerException; the same holds for cases 6, 9, 18 and 20. The
         // getClass() calls here and below only force a NullPointerException when that object is
         // null.
         case 4: {
            Logger4 log = CategorySearchFragment.LOG;
            CategorySearchFragment fragment = (CategorySearchFragment)this.target;
            fragment.getClass();
            CategoryResult topCategory = fragment.topCategory;
            SearchResult2 searchResult = (SearchResult2)fragment.getArguments().getSerializable("searchResult");
            return new NearbyPresenter(searchResult, topCategory);
         }
         // Geocodes the query with the default locale for at most 5 addresses. The lookup blocks
         // the thread running call(), and an IOException becomes an empty stream instead of an
         // error.
         case 5: {
            String query = (String)this.target;
            Application application = Application.instance;
            Locale locale = Locale.getDefault();
            Geocoder geocoder = new Geocoder(application, locale);
            Observable3 result;
            try {
               result = Observable3.just(geocoder.getFromLocationName(query, 5));
            } catch (IOException e) {
               result = Observable3.empty();
            }
            return result;
         }
         // A missing "saveRecent" reads as false, and a missing "searchResult" reads as null.
         case 6: {
            DetailsFragment fragment = (DetailsFragment)this.target;
            SearchResult2 searchResult = (SearchResult2)fragment.getArguments().getSerializable("searchResult");
            boolean saveRecent = fragment.getArguments().getBoolean("saveRecent");
            return new DetailsPresenter(searchResult, saveRecent);
         }
         case 7: {
            DiscoverFragment fragment = (DiscoverFragment)this.target;
            fragment.getClass();
            SearchResult2 searchResult = fragment.searchResult;
            return new DiscoverPresenter(searchResult);
         }
         case 8: {
            DiscoverSearchFragment fragment = (DiscoverSearchFragment)this.target;
            fragment.getClass();
            DiscoverData discoverData = fragment.discoverData;
            SearchResult2 originSearchResult = fragment.originSearchResult;
            ArrayList searchResults = fragment.searchResults;
            return new DiscoverPresenter2(discoverData, originSearchResult, searchResults);
         }
         // Only the subject comes from a string resource; address and body come from the arguments
         // and are null when absent.
         case 9: {
            FeedbackProcessingFragment fragment = (FeedbackProcessingFragment)this.target;
            fragment.getClass();
            String emailAddress = fragment.getArguments().getString("emailAddress");
            String subject = fragment.getString(R.string.feedback_email_subject);
            String emailBody = fragment.getArguments().getString("emailBody");
            return new FeedbackPresenter(emailAddress, subject, emailBody);
         }
         // The login task feeds concatMap with LoggingAction 0 and, after toList, flatMap with
         // LoggingAction 1. Values then pass FeedbackResultMapper(28), errors go to onErrorReturn
         // with FeedbackResultMapper(29), and the stream is lifted through a SubscriptionMapper
         // over the app executor before ActionConsumer2 sees each item.
         case 10: {
            FeedbackPresenter logger = (FeedbackPresenter)this.target;
            RatingPromptManager ratingPromptManager = logger.ratingPromptManager;
            ratingPromptManager.getClass();
            ZendeskLoginTask sessionFlag = new ZendeskLoginTask(ratingPromptManager, true);
            Observable3 result = ObservableSource.toObservable(Observable3.create(new DelayedSource(sessionFlag, 4)).concatMap(new LoggingAction(logger, 0)).switchMap(IoScheduler2.DEFAULT).toList().flatMap(new LoggingAction(logger, 1))).map(new FeedbackResultMapper(28))
                  .onErrorReturn(new FeedbackResultMapper(29));
            AppExecutor executor = logger.executor;
            executor.getClass();
            Wrapper5 wrapper = new Wrapper5(executor, 5);
            return result.lift(new SubscriptionMapper(wrapper, 0)).doOnNext(new ActionConsumer2(logger, 18)).subscribeOn(IoSchedulers.get()).observeOn(logger.uiScheduler);
         }
         // The article callback is adapted with Collections.emptyList() as its default, wrapped by
         // source.retryOnError, and each emitted value also goes to CallbackDispatcher2.
         case 11: {
            ArticleRepository source = ((HelpCenterViewModel)this.target).articleSource;
            source.getClass();
            HelpCenterCallback callback = new HelpCenterCallback(source, 0);
            return ObservableSource.toObservable(source.retryOnError(new Observable3(new FastMapBucket(callback::accept, 0).orDefault(Collections.emptyList())).doOnNext(new CallbackDispatcher2(source, 18))));
         }
         case 12: {
            NearbyParkingPresenter presenter = (NearbyParkingPresenter)this.target;
            presenter.getClass();
            Locale locale = Locale.US;
            // The same two type codes are sent in both branches below.
            List types = Arrays.asList(new String[]{"T213", "T214"});
            RouteModel routeModel = presenter.routeModel;
            RoutePlanner planner = (RoutePlanner)routeModel;
            SearchResult2 point = planner.destinationPoint;
            // point stays null when neither destination nor current point is set; the navigation
            // branch then falls back to currentLocation().
            if(point == null) {
               point = planner.currentPoint;
            }

            Observable3 result;
            // Only the navigation branch uses point, the radius and the route path; outside
            // navigation the search centres on currentLocation() and takes only maxResults.
            if(planner.isInNavigation()) {
               SearchEngine searchService = presenter.searchService;
               AddressText location = point == null ? presenter.configProvider.currentLocation() : point.getLocation();
               presenter.resources.getClass();
               int maxResults = ConfigFlags.getInteger(R.integer.moca_navigation_parking_search_max_results);
               presenter.resources.getClass();
               int radius = ConfigFlags.getInteger(R.integer.moca_navigation_parking_search_radius);
               // Requires a selected route whenever isInNavigation() is true; a null route throws
               // NullPointerException here.
               String path = ((PathNode)((RoutePlanner)presenter.routeModel).selectedRoute.itinerary).fullPath();
               SearchRepository repository = (SearchRepository)searchService;
               repository.getClass();
               // Asks for up to maxResults items in a single POI category entry.
               Map categories = Collections.singletonMap(Collections.singletonList(AddressComponent.POI), maxResults);
               List formats = Collections.singletonList(TrackingDefaults.DEFAULT_LOG);
               Cor3RequestBuilder api = repository.api;
               DispatchTask2 searchQuery = api.setOutputFormat(formats);
               Integer radiusValue = radius;
               // Issues a StartNearBySearch call built from the radius, categories and type codes,
               // passing the selected route's full path alongside the options.
               Observable2 stream = SearchRepository.requestWithDefaults(repository, location, searchQuery,
                     api.requestWith(formats,
                     Observable2.wrap(api.observeCall("StartNearBySearch", "", Cor3RequestBuilder.buildParams(new PoiQueryOptions(radiusValue, categories, types, null, 16)), path,
                     Boolean.TRUE))), 24);
               ResolutionSession session = new ResolutionSession(repository, 1);
               Observable2 mapped = stream.map(new MultiTypeAdapter(session, 8));
               EmptyList empty = EmptyList.INSTANCE;
               ResultMerger merger = new ResultMerger(2, 19);
               // scan starts from EmptyList.INSTANCE and combines each mapped response with the
               // running result through ResultMerger, so every emission carries everything
               // gathered so far.
               result = PathUtils.fromSource(mapped.scan(empty, new FunctionAdapter(merger, 10))).doOnNext(new ResultPredicate(13)).subscribeOn(IoSchedulers.get()).observeOn(presenter.uiScheduler);
            } else {
               SearchEngine searchService = presenter.searchService;
               AddressText location = presenter.configProvider.currentLocation();
               presenter.resources.getClass();
               int maxResults = ConfigFlags.getInteger(R.integer.moca_navigation_parking_search_max_results);
               result = PathUtils.fromSource(((SearchRepository)searchService).startNearbySearch(location, types, "", maxResults, null, null)).doOnNext(new ResultPredicate(14)).subscribeOn(IoSchedulers.get()).observeOn(presenter.uiScheduler);
            }

            return result;
         }
         case 13: {
            QuickSearchActivity activity = (QuickSearchActivity)this.target;
            AddressText location = activity.configProvider.currentLocation();
            FavoritesRepository favourites = activity.favourites;
            Observable3 synced = PathUtils.fromSource(Observable2.merge(favourites.syncPoints(true, true, location), favourites.syncPoints(false, true, location)));
            AddressText searchLocation = activity.configProvider.currentLocation();
            return Observable3.concat(synced, PathUtils.fromSource(activity.favourites.queryPoints(null, searchLocation, FavoritesRepository.editableFields, false, false, null))).filter(new ConstantFilter(16))
                  .collect(new ArrayList(), new ConstantFilter(17)).timeout(25L, TimeUnit.MILLISECONDS).doOnNext(new ResultPredicate(20)).subscribeOn(IoSchedulers.get())
                  .observeOn(activity.uiScheduler);
         }
         case 14: {
            HistorySearchHolder task = (HistorySearchHolder)this.target;
            AddressText location = ((LocationService)task.configProvider).currentLocation();
            Observable3 history = ((HistoryRepository)task.historySource).queryByName(null, location).filter(new ConstantFilter(16)).map(new ConstantFilter(11));
            Result3 first = Result3.createFirst();
            Observable3 withFirst = Observable3.concat(history, new DemoSimulationStream(first));
            ArrayList items = new ArrayList();
            return withFirst.collect(new LoadingState(items), new ConstantFilter(13)).subscribeOn(IoSchedulers.get()).observeOn(task.uiScheduler);
         }
         case 15: {
            OfferDetailHolder holder = (OfferDetailHolder)this.target;
            ProductOffer2 offer = holder.offer;
            OfferDetail detail = offer.detail;
            Observable3 source;
            // Resolves the offer only when both its detail and the detail's id are non-null; e.g.
            // a detail with a null id takes the error branch with ErrorSource(1, null). In both
            // branches errors are replaced through SwitchFunction3(0).
            if(detail != null && detail.getId() != null) {
               CatalogRepository catalog = holder.catalog;
               OfferDetail offerDetail = offer.detail;
               Handle handle = catalog.resolveOffer(offerDetail, offerDetail.getId());
               ResponseMapper mapper = new ResponseMapper(handle, 5);
               source = new Observable3(mapper);
            } else {
               ErrorSource error = new ErrorSource(1, null);
               source = new EmptyResult(error);
            }

            return ObservableSource.toObservable(source).onErrorReturn(new SwitchFunction3(0)).subscribeOn(IoSchedulers.get()).observeOn(holder.uiScheduler);
         }
         case 16: {
            ClickHolder holder = (ClickHolder)this.target;
            ConnectionHolder connection = holder.service.connection;
            EventTracker tracker = connection.tracker;
            tracker.getClass();
            ClickCallback callback = new ClickCallback(tracker, 17);
            SubscribeDispatcher dispatcher = new SubscribeDispatcher(callback, 2);
            FetchMapper transformer = new FetchMapper(16);
            Pipeline pipeline = new Pipeline(dispatcher, transformer, 0);
            CaseDispatchFunction caseFunction = new CaseDispatchFunction(connection, 17);
            FunctionAdapter mapper = new FunctionAdapter(caseFunction, 23);
            Pipeline mappedPipeline = new Pipeline(pipeline, mapper, 0);
            DispatchCallback call = new ResponseMapper(mappedPipeline, 5);
            DispatchAdapter interceptor = SharedHelpers.interceptor;
            // A non-null SharedHelpers.interceptor replaces the call with whatever intercept
            // returns. The static is read each time call() runs, so setting it later affects only
            // later runs; cases 19 and 22 and the default branch share this step.
            DispatchCallback intercepted = interceptor != null ? (DispatchCallback)interceptor.intercept(call) : call;
            return Observable3.create(new DelayedSource(intercepted, 10)).onErrorReturn(new SwitchFunction3(12)).subscribeOn(IoSchedulers.get()).observeOn(holder.uiScheduler);
         }
         case 17: {
            RoutePlannerFragment fragment = (RoutePlannerFragment)this.target;
            fragment.getClass();
            RouteMode overviewMode = fragment.overviewMode;
            return new RoutePlannerPresenter(overviewMode);
         }
         case 18: {
            RouteSimulationFragment fragment = (RouteSimulationFragment)this.target;
            // Null roadbook entries stop here with a RuntimeException before any argument is read;
            // a missing "ROADBOOK_INITIAL_INDEX" reads as 0 and a missing "START_DEMO_ON_CREATE"
            // reads as false.
            if(fragment.roadbookEntries == null) {
               throw new RuntimeException("launching route simulation with null maneuvers!");
            }

            List roadbookEntries = fragment.roadbookEntries;
            int initialIndex = fragment.getArguments().getInt("ROADBOOK_INITIAL_INDEX");
            boolean startDemo = fragment.getArguments().getBoolean("START_DEMO_ON_CREATE");
            return new RouteSimulationPresenter(initialIndex, startDemo, roadbookEntries);
         }
         case 19: {
            Pipeline pipeline = ((OffersViewModel)this.target).repository.loadCatalog();
            DispatchCallback call = new ResponseMapper(pipeline, 5);
            DispatchAdapter interceptor = SharedHelpers.interceptor;
            DispatchCallback intercepted = interceptor != null ? (DispatchCallback)interceptor.intercept(call) : call;
            // Unlike cases 15 and 16, no schedulers are applied, so the subscription threads are
            // left to the caller.
            return Observable3.create(new DelayedSource(intercepted, 10));
         }
         case 20: {
            Logger4 fragmentLogger = StoreOfferDetailsFragment.logger;
            StoreOfferDetailsFragment fragment = (StoreOfferDetailsFragment)this.target;
            fragment.getClass();
            Object presenterLogger = StoreOfferDetailsPresenter.logger;
            // A missing "id" reads as -1, a missing "loadTraffic" reads as false and a missing
            // "fullOffer" reads as null.
            long id = fragment.getArguments().getLong("id", -1L);
            ProductOffer2 fullOffer = (ProductOffer2)fragment.getArguments().getSerializable("fullOffer");
            boolean loadTraffic = fragment.getArguments().getBoolean("loadTraffic", false);
            return new StoreOfferDetailsPresenter(id, fullOffer, loadTraffic);
         }
         case 21: {
            StoreProductsFragment fragment = (StoreProductsFragment)this.target;
            fragment.getClass();
            boolean searchEnabled = fragment.searchEnabled;
            boolean notCategoryStore;
            // True for any StoreProductsFragment that is not a DownloadsManageFragment or a
            // subclass of it; e.g. a DownloadsManageFragment gives false.
            if(!(fragment instanceof DownloadsManageFragment)) {
               notCategoryStore = true;
            } else {
               notCategoryStore = false;
            }

            EnumSet installedActions = fragment.getInstalledActions();
            EnumSet defaultActions = fragment.getDefaultActions();
            int headerResId = fragment.getHeaderResId();
            return new OffersViewModel(searchEnabled, notCategoryStore, installedActions, defaultActions, headerResId);
         }
         case 22: {
            CatalogRepository catalog = ((OffersHolder)this.target).catalog;
            Pipeline offers = catalog.offersStream();
            // Each item of the catalog's offers stream is mapped through the catalog's own method
            // reference before the usual ResponseMapper wrapping.
            MethodRef catalogMapper = new MethodRef(catalog, 19);
            FunctionAdapter offerMapper = new FunctionAdapter(catalogMapper, 24);
            Pipeline mapped = new Pipeline(offers, offerMapper, 0);
            DispatchCallback call = new ResponseMapper(mapped, 5);
            DispatchAdapter interceptor = SharedHelpers.interceptor;
            DispatchCallback intercepted = interceptor != null ? (DispatchCallback)interceptor.intercept(call) : call;
            return Observable3.create(new DelayedSource(intercepted, 10));
         }
         case 23: {
            // The span tints text with the row's stored color int.
            int color = ((SupportArticleRow)this.target).color;
            return new ForegroundColorSpan(color);
         }
         default: {
            PayloadRequest analytics = (PayloadRequest)this.target;
            Observable3 result;
            // With skipRequest set, no network call is made and the stored payload is emitted
            // directly.
            if(analytics.skipRequest) {
               JSONObject payload = analytics.payload;
               result = new DemoSimulationStream(payload);
            } else {
               // The client is looked up from clientHolder on every call rather than kept in this
               // object.
               NetworkClient client = (NetworkClient)((ConfigValue)analytics.clientHolder.value).get();
               String url = analytics.url;
               HttpRequest2 request = new HttpRequest2(url);
               request.method = 1;
               // Failures of the request go to Loader(analytics, 1) for recovery.
               AsyncChain response = client.execute(request).recover(new Loader(analytics, 1));
               JSONObject payload = analytics.payload;
               DispatchCallback call = new ResponseMapper(payload, 1);
               DispatchAdapter interceptor = SharedHelpers.interceptor;
               DispatchCallback intercepted = interceptor != null ? (DispatchCallback)interceptor.intercept(call) : call;
               // The response stream is followed by the payload call, and toList gathers every
               // emitted item into one list emission.
               result = Observable3.concat(ObservableSource.toObservable(response), Observable3.create(new DelayedSource(intercepted, 10))).toList();
            }

            return result;
         }
      }
   }

   /**
    * Kind 2 as a Runnable: one frame of ListViewAutoScroller's scroll. It starts the ramp on its
    * first frame, stops once the ramp has ended or the list can't move that way, cancels the
    * list's own touch handling once a press began, and posts itself for the next frame.
    */
   @Override
   public final void run() {
      // run() never checks kind: whatever the kind, target is cast to ListViewAutoScroller.
      ListViewAutoScroller scroller = (ListViewAutoScroller)this.target;
      // Returning without posting ends the frame loop; it resumes only if something posts this
      // runnable again.
      if(!scroller.scrolling) {
         return;
      }
      ScrollAnimationState state = scroller.scrollState;
      // needsUpdate is one-shot, so the ramp restarts on the first frame after it is set rather
      // than on every frame.
      if(scroller.needsUpdate) {
         scroller.needsUpdate = false;
         state.start();
      }
      // Clearing scrolling here also stops any frame that is already posted, since that frame
      // returns at the first check.
      if(state.isFinished() || !scroller.canScrollInDirection()) {
         scroller.scrolling = false;
         return;
      }
      if(scroller.pressed) {
         scroller.pressed = false;
         long now = android.os.SystemClock.uptimeMillis();
         // pressed is cleared first so that only one cancel is sent per press; the event is pooled
         // by obtain() and given back with recycle() right after its single dispatch.
         android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
         scroller.view.onTouchEvent(cancel);
         cancel.recycle();
      }
      // The delta must be computed before scrolling, because scrollListBy uses this frame's
      // state.deltaY.
      state.computeScrollDelta();
      scroller.listView.scrollListBy(state.deltaY);
      // postOnAnimation runs this again on the next animation frame, so scrolling continues until
      // one of the early returns.
      scroller.view.postOnAnimation(this);
   }
}
