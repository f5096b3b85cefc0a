/*
 * Implements a one-argument Kotlin function whose behaviour is picked by caseId, so one class can
 * serve as many small callbacks. Each case casts the captured object and the argument to the types
 * that case expects. It then either returns a derived value, such as a request, stream, string or
 * entry, or performs a side effect and returns Unit.INSTANCE. An argument or captured object of
 * the wrong type for the chosen case fails with ClassCastException. Any caseId outside 0 to 28
 * falls to the default get-or-create lookup.
 */
package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Network;

import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressPresenter;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.common.services.notification.BackgroundNavigationAndroidService;
import com.sysator.common.services.notification.BackgroundWdwAndroidService;
import com.sysator.common.services.tagging.AdsPoisTagger$AdsPoiStats;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class CaseDispatchFunction extends Lambda implements Function1 {

    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case and any other value,
     * including negatives, uses the default branch.
     */
    public final int caseId;
    /**
     * Bound at construction and read by every case; its expected type differs per case, e.g.
     * GlRenderer for case 24 and TaskRegistry for the default branch.
     */
    public final Object captured;

    /**
     * super(1) declares arity one to the Kotlin Lambda base.
     */
    public CaseDispatchFunction(Object captured, int caseId) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Used by case 24, which ignores its Unit argument. The rendering flag is read while holding
     * renderer.lock, and only when no render is in progress is the host told state 1.
     */
    private final Object releaseLock(Object value) {
        Unit unit = (Unit) value;
        GlRenderer renderer = (GlRenderer) this.captured;
        synchronized (renderer.lock) {
            if (renderer.rendering) {
                renderer.subscription.getClass();
            } else {
                renderer.subscription.getClass();
                renderer.host.notifyState(1);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                // Compares by identity, not equals, so when the element is the captured collection
                // itself the marker text is returned instead of formatting that collection again.
                return value == (BaseCollection) this.captured ? "(this Collection)" : String.valueOf(value);
            case 1: {
                Integer zoomLevel = (Integer) value;
                // e.g. zoom level 5 gives layer id "zoom_level_5", so the factory builds one
                // distinct layer per level.
                String layerId = "zoom_level_" + zoomLevel.intValue();
                Layer layer = ((LayerFactory) this.captured).createLayer(layerId);
                LayerProperty property = new LayerProperty(false, "favourite_background", "favourite_background", zoomLevel);
                layer.setProperty(property);
                // Emits exactly one (zoom level, layer) pair so downstream code keeps each level
                // matched to its layer.
                return Observable2.fromIterable((Iterable) Collections.singletonList(new Pair2(zoomLevel, layer)));
            }
            case 2: {
                String url = (String) value;
                HttpRequest2 request = new HttpRequest2(url);
                // The method is set to the fixed code 2, and the body is the captured stats object
                // serialised to JSON through an adapter for its class.
                request.method = 2;
                com.facebook.appevents.i builder = new com.facebook.appevents.i(9, (byte) 0);
                request.body = new JsonSerializer(builder).adapter(AdsPoisTagger$AdsPoiStats.class).toJson((AdsPoisTagger$AdsPoiStats) this.captured);
                request.contentType = "application/json";
                return request;
            }
            case 3: {
                HttpRequest2 request = (HttpRequest2) value;
                // Runs the request through the resolver held by the tracker's transport and
                // returns whatever that execution returns.
                return ((ResourceResolver) ((AdsPoisTracker) this.captured).transport.providerOne.getValue()).execute(request);
            }
            case 4: {
                JSONObject config = (JSONObject) value;
                Installer component = (Installer) this.captured;

                // Both maps are cleared and rebuilt under component.lock, so code that takes the
                // same lock never sees a half-filled set of ad units.
                synchronized (component.lock) {
                    component.bannerAdUnits.clear();
                    component.interstitialAdUnits.clear();
                    // A null config leaves both maps empty and does not call the segment listener.
                    if (config != null) {
                        String adSegmentId = null;
                        try {
                            // optString with a null fallback yields null when the key is absent,
                            // and that null is passed on to the listener.
                            adSegmentId = config.optString("ad_segment_id", null);
                            JSONObject bannerUnits = config.optJSONObject("banner_ad_units");
                            if (bannerUnits != null) {
                                Iterator<String> iterator = bannerUnits.keys();
                                while (iterator.hasNext()) {
                                    String unitId = iterator.next();
                                    JSONObject unitConfig = bannerUnits.optJSONObject(unitId);
                                    // Entries whose value is not a JSON object are skipped;
                                    // min_sessions defaults to 1 when the key is missing.
                                    if (unitConfig == null) {
                                        continue;
                                    }

                                    ArrayList admobIds = ChannelFactory.toStringList(unitConfig.optJSONArray("admob_ids"));
                                    component.bannerAdUnits.put(unitId, new AdUnitConfig(admobIds, unitConfig.optInt("min_sessions", 1)));
                                }
                            }

                            JSONObject interstitialUnits = config.optJSONObject("interstitial_ad_units");
                            if (interstitialUnits != null) {
                                Iterator<String> iterator = interstitialUnits.keys();
                                while (iterator.hasNext()) {
                                    String unitId = iterator.next();
                                    JSONObject unitConfig = interstitialUnits.optJSONObject(unitId);
                                    if (unitConfig == null) {
                                        continue;
                                    }

                                    ArrayList admobIds = ChannelFactory.toStringList(unitConfig.optJSONArray("admob_ids"));
                                    component.interstitialAdUnits.put(unitId, new AdUnitConfig(admobIds, unitConfig.optInt("min_sessions", 1)));
                                }
                            }
                        } catch (Throwable e) {
                            component.bannerAdUnits.clear();
                            component.interstitialAdUnits.clear();
                        }
                        // Called while still holding component.lock, once per non-null config,
                        // even when the id is null.
                        component.adSegmentListener.onAdSegmentId(adSegmentId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The error value is not read; any failure just cancels the captured task.
                Throwable error = (Throwable) value;
                ((ScreenTask) this.captured).cancel();
                return Unit.INSTANCE;
            }
            case 6: {
                String key = (String) value;
                // Delegates the key to the mapper held in the holder's lazyMapper and returns its
                // result.
                return ((StringMapper) ((StringMapperHolder) this.captured).lazyMapper.getValue()).map(key);
            }
            case 7:
                // Pairs the captured catalog offer with each product offer passed in.
                return new ProductOffer2((CatalogOffer) this.captured, (ProductOffer) value);
            case 8: {
                AssetFileDescriptor descriptor = (AssetFileDescriptor) value;
                long declaredLength = descriptor.getDeclaredLength();
                MBUpdater updater = (MBUpdater) this.captured;
                // -1 means the descriptor does not know its length, so the length of the updater's
                // file is used instead.
                if (declaredLength == -1L) {
                    declaredLength = updater.file.length();
                }
                String path = updater.path;
                long startOffset = descriptor.getStartOffset();
                String uri;
                if (startOffset != -1L) {
                    uri = "apk://" + path + ":" + startOffset + ":" + declaredLength;
                } else {
                    uri = "" + path;
                }
                return uri;
            }
            case 9: {
                Throwable error = (Throwable) value;
                AutomotiveApkUpdateProgressPresenter presenter = (AutomotiveApkUpdateProgressPresenter) this.captured;
                presenter.component.error(error);
                // After reporting the error, progress is reset to zero with status 1 when the
                // router is offline and 2 when it is online, and an empty message.
                presenter.getDownloadProcessor().onNext(new DownloadProgress(0.0F, !presenter.router.isOnline() ? 1 : 2, ""));
                return Unit.INSTANCE;
            }
            case 10: {
                Observable2 result;
                // Unboxing throws NullPointerException on a null argument; true switches to the
                // mapped network states, while false emits a single false.
                if ((Boolean) value) {
                    NetworkState networkState = ((NetworkStatePresenter) this.captured).networkState;
                    Observable2 states = networkState.states;
                    TypedFunction mapper = new TypedFunction(0);
                    states.getClass();
                    result = new ReactiveOperator(states, mapper, 1);
                } else {
                    result = Observable2.just(Boolean.FALSE);
                }
                return result;
            }
            case 11: {
                Unit unit = (Unit) value;
                // The Unit argument is not read; each call wraps the controller's status stream
                // with the shared status mapper.
                Observable2 statuses = ((UpdatesPresenterHost) this.captured).controller.statusUpdates;
                Reducer mapper = CursorUtil.statusMapper;
                statuses.getClass();
                return new ResultObservable(statuses, mapper);
            }
            case 12: {
                Notification notification = (Notification) value;
                NotificationManager notificationManager = ((BackgroundDownloadsAndroidService) this.captured).notificationManager;
                // A fixed id means each new notification from this service replaces the previous
                // one rather than adding another.
                notificationManager.notify(2147483515, notification);
                return Unit.INSTANCE;
            }
            case 13: {
                Intent intent = (Intent) value;
                NavigationSession nav = ((BackgroundNavigationAndroidService) this.captured).navigationSession;
                // The incoming intent is not read; any intent just moves the navigation session
                // into background mode.
                nav.setInBackground(true);
                return Unit.INSTANCE;
            }
            case 14: {
                Intent intent = (Intent) value;
                BackgroundServiceController wwc = ((BackgroundWdwAndroidService) this.captured).wrongWayController;
                // The intent is not read; receiving one stops the background service through the
                // controller.
                wwc.stopBackgroundService();
                return Unit.INSTANCE;
            }
            case 15: {
                Observable2 result;
                if ((Boolean) value) {
                    ActionDispatcher states = ((ConfigProvider) ((BatchComponent) this.captured).stateTracker).observeState();
                    // Emits 0 at once and then a tick every 31 seconds on the IO scheduler, so the
                    // state stream is sampled immediately and then periodically.
                    Observable2 sampler = Observable2.interval(31L, 31L, TimeUnit.SECONDS, IoSchedulers.get()).startWith(0L);
                    Checks.requireNonNull(sampler, "sampler is null");
                    result = new PublisherOperator(states, sampler);
                } else {
                    int size = Observable2.BUFFER_SIZE;
                    // When disabled nothing is emitted at all, unlike case 10, which emits false.
                    result = EmptyObservable.INSTANCE;
                }
                return result;
            }
            case 16: {
                // The error value is not read; on any failure the captured response is closed.
                Throwable error = (Throwable) value;
                ((HttpResponse) this.captured).close();
                return Unit.INSTANCE;
            }
            case 17: {
                List items = (List) value;
                // An empty list short-circuits to DetailsResult(2, null) without calling the
                // loader.
                return items.isEmpty() ? Handle.of(new DetailsResult(2, null)) : ((DetailsLoader) this.captured).load(items, null);
            }
            case 18:
                // Roles are reversed here: the argument is the processor and the captured object
                // is the list it processes.
                return ((ListProcessor) value).process((List) this.captured);
            case 19: {
                Unit unit = (Unit) value;
                SearchEngine engine = ((SearchDetailsController) this.captured).searchEngine;
                // Requests details with a null argument; the search engine must be a
                // SearchRepository for this cast to succeed.
                PublisherOperator operator = ((SearchRepository) engine).getDetails(null);
                return new Pipeline2(operator, 1);
            }
            case 20: {
                Iterable points = (Iterable) (List) value;
                // Pre-sized from the points collection; each point becomes a two-element list [x,
                // y], e.g. x 1.5 and y 2.0 give [1.5, 2.0].
                ArrayList coordinates = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(points));
                for (Intermediates2 point : (Iterable<Intermediates2>) points) {
                    coordinates.add(CollectionsKt.listOf(new Float[]{Float.valueOf(point.x), Float.valueOf(point.y)}));
                }
                // The coordinate list keeps input order and is paired with the captured location
                // fix.
                return new Pair2((LocationFix) this.captured, coordinates);
            }
            case 21: {
                ReportEvent event = (ReportEvent) value;
                ReportEventInteractor interactor = (ReportEventInteractor) this.captured;
                // Both the sender and the parameter map come from lazy holders on the interactor
                // and are passed together with the event.
                return ((ReportSender) interactor.lazySender.getValue())
                    .send((Map) interactor.lazyParameters.getValue(), event);
            }
            case 22:
                // Compares network handles rather than object identity, so two distinct Network
                // objects for the same network match.
                return ((Network) value).getNetworkHandle() == ((Network) this.captured).getNetworkHandle();
            case 23: {
                List categories = (List) value;
                Observable2 result;
                // No categories gives an empty stream that completes without a value; otherwise
                // exactly one SearchCategoryData is emitted.
                if (categories.isEmpty()) {
                    int size = Observable2.BUFFER_SIZE;
                    result = EmptyObservable.INSTANCE;
                } else {
                    result = Observable2.just(new SearchCategoryData((DiscoverData) this.captured, categories));
                }
                return result;
            }
            case 24:
                return this.releaseLock(value);
            case 25: {
                Pair2 pair = (Pair2) value;
                CategoryResult category = (CategoryResult) pair.first;
                SearchResponse response = (SearchResponse) pair.second;
                SearchState state = (SearchState) this.captured;
                // Two copies: the first takes the new category and keeps the old response, the
                // second keeps that category and takes the new response, so the result carries
                // both values from the pair.
                SearchState updated = state.copy(category, state.response);
                return updated.copy(updated.category, response);
            }
            case 26: {
                ResponseData data = (ResponseData) value;
                // Mutates the incoming object in place and returns that same instance, tagged with
                // the captured source.
                data.source = (ResponseSource) this.captured;
                return data;
            }
            case 27: {
                // The exception itself is not kept; it only marks the captured cache as having
                // seen an error.
                IOException error = (IOException) value;
                byte[] emptyBytes = Timeouts.EMPTY_BYTES;
                ((DiskCache) this.captured).hasErrors = true;
                return Unit.INSTANCE;
            }
            case 28: {
                // On any error the captured file is deleted, and the result of delete is not used.
                Throwable error = (Throwable) value;
                ((File) this.captured).delete();
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) value;
                TaskRegistry registry = (TaskRegistry) this.captured;
                ((Logger4) registry.logger).getClass();
                // Get-or-create: an existing entry for the key is returned as is, and a missing
                // one is built with the registry's scheduler and stored, so later calls with the
                // same key get the same entry; the LinkedHashMap keeps entries in insertion order.
                LinkedHashMap entries = registry.entries;
                TaskEntry entry = (TaskEntry) entries.get(key);
                if (entry == null) {
                    ((Logger4) registry.logger).getClass();
                    ((TaskConfig) registry.config).getClass();
                    entry = new ActiveTaskEntry(registry, key, (Scheduler) registry.scheduler);
                    entries.put(key, entry);
                }

                return entry;
            }
        }
    }
}
