/*
 * Adapts one generic future step to several ad-rendering jobs: apply reads kind and casts the four
 * Object fields to the types that branch expects. The constructor's argument order must therefore
 * match the chosen kind, or apply fails with ClassCastException. The web-view branches build a
 * view holder, bind a session to a promise, wire listeners, then map the page load result. Other
 * branches open a custom tab, wrap a delegate renderer with a timeout and latency tracking, chain
 * another step, or queue a response under a lock. Kind 0 hands the value to a scheduler job
 * instead.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.ads.zzbzx;

import java.util.concurrent.TimeUnit;

/** Future step whose behaviour is selected by {@code kind}; the other fields are its inputs. */
public final class RenderTask implements FutureFunction {
    /**
     * Branch selector for apply: 0 schedules, 1 chains a further step, 2, 4 and 6 render into a
     * web view, 3 opens a custom tab, 5 renders with a timeout, and any other value takes the
     * queueing branch.
     */
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object source;
    public final Object extra;

    /**
     * Stores the arguments unchanged, with no checks; the parameter order differs from the
     * four-argument constructor below.
     */
    public RenderTask(Object owner, Object input, Object source, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.source = source;
        this.extra = extra;
    }

    /** Submits a job for the request on the provider's scheduler and returns its pending result. */
    public AsyncResult scheduleRequest(Object request) {
        // The same promise goes to the job and back to the caller, so the caller sees whatever the
        // job sets on it.
        final AdPromise promise = new AdPromise();
        final Scheduler scheduler = ((SchedulerProvider) this.source).getScheduler();
        final RegistryBuilder job = new RegistryBuilder();
        job.task = this;
        job.scheduler = scheduler;
        job.request = request;
        job.promise = promise;
        // Paired with the job in the schedule call; it also holds the promise and the scheduler.
        final MultiHolder future = new MultiHolder(22, promise, scheduler, false);
        scheduler.schedule(job, future);
        // Returned without waiting on the job; the schedule call alone decides when the job runs.
        return promise;
    }

    /**
     * Builds a kind-0 task: delegate goes into source because scheduleRequest casts source to
     * SchedulerProvider. The other three arguments fill extra, input and owner, which neither
     * scheduleRequest nor the kind-0 branch reads directly.
     */
    public RenderTask(SchedulerProvider delegate, String locationId, RenderSource render, RewardNotifier notifier) {
        this.kind = 0;
        this.source = delegate;
        this.extra = locationId;
        this.input = render;
        this.owner = notifier;
    }

    @Override
    public final AsyncResult apply(Object value) throws RenderException {
        switch (kind) {
            // Rewarded web-view render: the holder is sized from the request config and the first
            // response's metadata, and the placement's web settings are applied before anything
            // loads into it.
            case 6: {
                final ContextualAdRenderer gvs = (ContextualAdRenderer) owner;
                final zzq adSize = gvs.requestConfig.adSize;
                final AdRequestContext rewardScope = (AdRequestContext) source;
                final ResponseMetadata firstMeta = (ResponseMetadata) rewardScope.response.metadata;
                final PlacementSpec placementSpec = (PlacementSpec) input;
                final AdHolder holder = gvs.webViewFactory.create(adSize, placementSpec, firstMeta);
                holder.applySettings(placementSpec.webSettings);
                ((RenderOptions) extra).getClass();
                // The session is put into this promise before the reward handler and the view
                // listener are added, so it is already present when either is registered.
                final AdPromise promise6 = new AdPromise();
                JobExecutor ctx = new JobExecutor(rewardScope, placementSpec, null);
                // When this is false, the loader is attached with a null tracker instead of
                // gvs.visibilityTracker.
                boolean enabled = gvs.trackVisibility;
                NativeAdData videoCache = gvs.nativeAdData;
                RewardedAdListener listener6 = new RewardedAdListener(gvs.context, gvs.webViewFactory, gvs.requestConfig, gvs.versionInfo, placementSpec, promise6, holder, gvs.visibilityTracker, enabled, videoCache);
                ListenerAdapter adapter = new ListenerAdapter(listener6, holder, 0);
                ServiceGraph2 graph2 = (ServiceGraph2) gvs.component;
                ServiceGraph2 graph0 = graph2.parent;
                RootGraph root = graph2.root;
                // The session is built from the root and parent of the renderer's component graph,
                // with the job context and the listener adapter.
                RewardedAdSession session = new RewardedAdSession(root, graph0, ctx, adapter);
                promise6.set(session);
                AdRewardListener rewardListener = (AdRewardListener) session.rewardListenerProvider.get();
                // Messages on the /reward channel go to the session's reward listener.
                holder.registerHandler("/reward", new MessageHandler(rewardListener, 5));
                ((ListenerRegistry) session.listenerRegistryProvider.get()).addListener(new AdViewCallback(holder, 3), AdExecutors.shared);
                InstanceProvider loaderProvider = session.webViewLoaderProvider;
                ((AdWebViewLoader) loaderProvider.get()).attach(holder, true, enabled ? gvs.visibilityTracker : null);
                AdWebViewLoader nd10 = (AdWebViewLoader) loaderProvider.get();
                AdTargeting targeting2 = placementSpec.targeting;
                // Loads the targeting URL and body into the holder, then maps the load result on
                // the renderer's executor; the last AdResultMapper argument is 3 here and 2 or 1
                // in the other web-view branches.
                return FutureUtils.transform(AdWebViewLoader.load(holder, targeting2.url, targeting2.body), new AdResultMapper(holder, placementSpec, session, 3), gvs.executor);
            }
            // Delegate render with monitoring and a timeout: a request monitor is tagged with the
            // response id and started before rendering. It is then handed to the reporter callback
            // added at the end.
            case 5: {
                Throwable throwable = (Throwable) value;
                FallbackRenderer impl1 = (FallbackRenderer) owner;
                final RequestMonitor fetchWorker = RequestMonitors.create(impl1.monitorContext, 12);
                PlacementSpec placementSpec2 = (PlacementSpec) input;
                fetchWorker.setResponseId(placementSpec2.responseId);
                fetchWorker.start();
                final AdRendererDelegate universal = (AdRendererDelegate) extra;
                PlacementSpec placement2 = placementSpec2;
                AdRequestContext scope2 = (AdRequestContext) source;
                final AsyncResult rendered = universal.render(scope2, placement2);
                // The render future is bounded by placement2.timeoutMillis, e.g. 2000 means 2000
                // ms on impl1.scheduledExecutor; callers and listeners see this bounded future,
                // not the raw one.
                final AsyncResult timed = FutureUtils.withTimeout(rendered, placement2.timeoutMillis, TimeUnit.MILLISECONDS, impl1.scheduledExecutor);
                final LatencyTracker tracker = impl1.latencyTracker;
                tracker.getClass();
                ResponseMetadata requestCtx = (ResponseMetadata) scope2.response.metadata;
                ((AdClock) tracker.clock).getClass();
                // elapsedRealtime is monotonic and keeps counting during deep sleep, so latency
                // measured from start is not affected by wall-clock changes.
                final long start = SystemClock.elapsedRealtime();
                final String slotId = placement2.slotId;
                // Latency is recorded only when the placement has a slot id; a null slot id skips
                // the completion listener, but the reporter callback is still added.
                if (slotId != null) {
                    EventRecorder recorder = impl1.recorder;
                    final MediaPlayerWrapper complete = new MediaPlayerWrapper(tracker, start, slotId, placement2, requestCtx, recorder, scope2);
                    AdExecutor executor2 = AdExecutors.shared;
                    timed.addListener(new SwitchRunnable(timed, 0, complete), executor2);
                }
                FutureUtils.addCallback(timed, impl1.reporter, fetchWorker, false);
                return timed;
            }
            case 4: {
                // Same pipeline as kind 6, but with an overlay listener, a scope created through
                // the SDK component, no /reward handler and view callback mode 2.
                final ContextualAdRenderer gvs2 = (ContextualAdRenderer) owner;
                final zzq adSize2 = gvs2.requestConfig.adSize;
                AdRequestContext rewardScope2 = (AdRequestContext) source;
                final ResponseMetadata firstMeta2 = (ResponseMetadata) rewardScope2.response.metadata;
                PlacementSpec placementSpec3 = (PlacementSpec) input;
                final AdHolder holder2 = gvs2.webViewFactory.create(adSize2, placementSpec3, firstMeta2);
                holder2.applySettings(placementSpec3.webSettings);
                ((RenderOptions) extra).getClass();
                final AdPromise promiseHolder = new AdPromise();
                JobExecutor executor = new JobExecutor(rewardScope2, placementSpec3, null);
                boolean boolean1 = gvs2.trackVisibility;
                NativeAdData nativeAd2 = gvs2.nativeAdData;
                OverlayAdListener listener0 = new OverlayAdListener(gvs2.context, gvs2.versionInfo, promiseHolder, placementSpec3, holder2, gvs2.requestConfig, boolean1, gvs2.visibilityTracker, nativeAd2);
                CallbackHolder hp14 = new CallbackHolder(listener0, 8, holder2);
                ComponentGraph graph3 = ((AdsSdkComponent) gvs2.component).createScope(executor, hp14);
                // The promise is filled before the loader attaches here; kind 2 attaches first.
                promiseHolder.set(graph3);
                ((ListenerRegistry) graph3.listenerRegistryProvider.get()).addListener(new AdViewCallback(holder2, 2), AdExecutors.shared);
                InstanceProvider lazy2 = graph3.webViewLoaderProvider;
                ((AdWebViewLoader) lazy2.get()).attach(holder2, true, boolean1 ? gvs2.visibilityTracker : null);
                AdWebViewLoader finalMarker = (AdWebViewLoader) lazy2.get();
                AdTargeting targeting = placementSpec3.targeting;
                return FutureUtils.transform(AdWebViewLoader.load(holder2, targeting.url, targeting.body), new AdResultMapper(holder2, placementSpec3, graph3, 2), gvs2.executor);
            }
            case 3: {
                // Opens the URI as a custom tab: builds a VIEW intent, wraps it in an overlay
                // parcel held by promise3, and returns the ad created by the new scope.
                final Uri uri = (Uri) input;
                AdRequestContext spec3 = (AdRequestContext) source;
                PlacementSpec loader3 = (PlacementSpec) extra;
                CustomTabsAdRenderer renderer = (CustomTabsAdRenderer) owner;
                renderer.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // A newly created Intent has no extras, so this branch always runs; Custom
                    // Tabs recognizes its intents by the session key being present, even with a
                    // null binder.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        BundleHelper.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Adds an empty bundle; putExtras merges into the existing extras, so the
                    // session and instant-apps entries set above stay.
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    intent.setData(uri);
                    zzc intentInfo = new zzc(intent, null);
                    final AdPromise promise3 = new AdPromise();
                    AdsSdkComponent component = (AdsSdkComponent) renderer.component;
                    JobExecutor graph = new JobExecutor(spec3, loader3, null);
                    // The scope's completion callback wraps promise3, and the parcel is set on
                    // promise3 before createAd is called.
                    CompletionCallback bound = new CompletionCallback(promise3, 5);
                    ComponentGraph scope = component.createScope(graph, new CallbackHolder(bound, 8, null));
                    AdPresenter contract = (AdPresenter) scope.presenterProvider.get();
                    zzbzx versionInfo = new zzbzx(0, 0, false, false);
                    promise3.set(new AdOverlayInfoParcel(intentInfo, null, contract, null, versionInfo, null, null));
                    ((AdEventReporter) renderer.eventReporter).report(2, 3);
                    // createAd runs right here, and its result is wrapped in an already-completed
                    // future.
                    return FutureUtils.immediateFuture(scope.createAd());
                } catch (Throwable throwable2) {
                    // Any failure is logged and then rethrown unchanged, so callers still see the
                    // original exception.
                    AdsLogger.errorWithThrowable("Error in CustomTabsAdRenderer", throwable2);
                    throw throwable2;
                }
            }
            case 2: {
                // Plain web-view render: like kind 6, but the session is an AdSession2 with
                // SessionSettings built from the placement's render flags. The loader is attached
                // with false rather than true, and it is attached before the promise is filled.
                final WebViewAdRenderer worker = (WebViewAdRenderer) owner;
                final zzq baseAdSize = worker.requestConfig.adSize;
                AdRequestContext rewardScope3 = (AdRequestContext) source;
                final ResponseMetadata firstMeta3 = (ResponseMetadata) rewardScope3.response.metadata;
                PlacementSpec placementSpec4 = (PlacementSpec) input;
                final AdHolder holder3 = worker.webViewFactory.create(baseAdSize, placementSpec4, firstMeta3);
                holder3.applySettings(placementSpec4.webSettings);
                ((RenderOptions) extra).getClass();
                final AdPromise promise1 = new AdPromise();
                JobExecutor executor1 = new JobExecutor(rewardScope3, placementSpec4, null);
                VisibilityTracker2 visibilityTracker22 = worker.visibilityTracker;
                NativeAdData nativeAd = worker.nativeAdData;
                zzbzx versionInfo1 = worker.versionInfo;
                AdRequestConfig adRequest = worker.requestConfig;
                boolean boolean0 = worker.trackVisibility;
                AdOverlayLauncher launcher0 = new AdOverlayLauncher(versionInfo1, promise1, placementSpec4, holder3, adRequest, boolean0, visibilityTracker22, nativeAd);
                CallbackHolder hp11 = new CallbackHolder(launcher0, 8, holder3);
                SessionSettings settings = new SessionSettings(placementSpec4.renderFlags, 7);
                SessionGraph graph1 = worker.graph;
                SessionGraph graph2 = graph1.parent;
                RootGraph root2 = graph1.root;
                AdSession2 adSession3 = new AdSession2(root2, graph2, executor1, hp11, settings);
                InstanceProvider lazy1 = adSession3.webViewLoaderProvider;
                ((AdWebViewLoader) lazy1.get()).attach(holder3, false, boolean0 ? worker.visibilityTracker : null);
                promise1.set(adSession3);
                ((ListenerRegistry) adSession3.listenerRegistryProvider.get()).addListener(new AdViewCallback(holder3, 0), AdExecutors.shared);
                AdWebViewLoader last = (AdWebViewLoader) lazy1.get();
                AdTargeting targeting1 = placementSpec4.targeting;
                return FutureUtils.transform(AdWebViewLoader.load(holder3, targeting1.url, targeting1.body), new AdResultMapper(holder3, placementSpec4, adSession3, 1), worker.executor);
            }
            case 1: {
                // Loads with source as the request, then chains extra as the next step on the
                // owner's executor; the result is the chained future.
                RenderInput impl = (RenderInput) value;
                ExecutorHolder audProcessor = (ExecutorHolder) owner;
                AsyncResult source0 = ((AdRequestLoader) input).load((zzbue) source);
                AsyncExecutor impl0 = (AsyncExecutor) audProcessor.executor;
                return FutureUtils.transformAsync(source0, (FutureFunction) extra, impl0);
            }
            case 0:
                // Delegates to scheduleRequest, which expects the field layout set by the
                // four-argument constructor.
                return scheduleRequest(value);
            default: {
                // Any kind other than 0 to 6 ends here: the response takes the request from the
                // entry's page, and is then either returned at once or queued.
                com.facebook.x map = (com.facebook.x) owner;
                RequestEntry input1 = (RequestEntry) input;
                JobExecutor future1 = (JobExecutor) source;
                ResponseSpec payload = (ResponseSpec) extra;
                AdResponse response = (AdResponse) value;
                ImmediateResult suspend;
                // Setting b, reading a and enqueueing all happen under the lock on map, so another
                // thread synchronizing on map cannot change a between the check and the enqueue.
                synchronized (map) {
                    map.b = true;
                    PageData pageData = (PageData) input1.payload;
                    IndexedPage indexed = (IndexedPage) pageData;
                    response.request = indexed.request;
                    if (map.a) {
                        // When a is set, the response and payload are returned together in a
                        // completed future.
                        suspend = FutureUtils.immediateFuture(new PendingResponse(response, payload));
                    } else {
                        // Otherwise the response is queued under payload.key, and the caller gets
                        // ImmediateResult.EMPTY.
                        future1.enqueue(payload.key, response);
                        suspend = ImmediateResult.EMPTY;
                    }
                }
                return suspend;
            }
        }
    }
}
