/*
 * On creation, wires four separate streams from the presenter's state source into callbacks. Each
 * stream is mapped or filtered, delivered on the main-thread scheduler, and wrapped in logging,
 * lifecycle and visibility transformers before it subscribes. presenter must be set before
 * onCreate runs, because every stream reads presenter.states.
 */
package ndrive;

import android.os.Bundle;

public final class RxStartupFragment extends ObservableFactory2 {

    public GpsSettings presenter;

    public DistanceFormatter viewState;

    @Override
    public final void onCreate(Bundle bundle) {
        // The base onCreate runs first, before any stream is built or subscribed.
        super.onCreate(bundle);

        // fromSource is called once per stream, so the four streams subscribe to presenter.states
        // separately. The second map runs after the first observeOn, so it already executes on the
        // main-thread scheduler.
        final Observable3 stateObservable =
                CommonUtils.fromSource(this.presenter.states)
                        .map(new CallbackDispatcher(18))
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .map(new CallbackDispatcher(21))
                        .observeOn(MainThreadScheduler.INSTANCE);
        // The transformers apply in the order logging, lifecycle, visibility, so visibility wraps
        // the other two and sits closest to the subscriber.
        final Observable3 loggedStates = (Observable3) LogConfig.logging(null).apply(stateObservable);
        final Observable3 boundStates = (Observable3) lifecycleTransformer().apply(loggedStates);
        ((Observable3) visibilityTransformer().apply(boundStates))
                .subscribe(ObservableFactory2.create(new CallbackDispatcher(22)));

        // States that the filter rejects never reach the subscriber. This stream has a single
        // observeOn, placed after the filter.
        final Observable3 filteredObservable =
                CommonUtils.fromSource(this.presenter.states)
                        .map(new CallbackDispatcher(18))
                        .filter(new CallbackDispatcher(23))
                        .observeOn(MainThreadScheduler.INSTANCE);
        final Observable3 loggedFiltered = (Observable3) LogConfig.logging(null).apply(filteredObservable);
        final Observable3 boundFiltered = (Observable3) lifecycleTransformer().apply(loggedFiltered);
        ((Observable3) visibilityTransformer().apply(boundFiltered))
                .subscribe(ObservableFactory2.create(new CallbackDispatcher(24)));

        final Observable3 effectObservable =
                CommonUtils.fromSource(this.presenter.states)
                        .map(new CallbackDispatcher(25))
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .map(new StartupEffectMapper(this, 1))
                        .observeOn(MainThreadScheduler.INSTANCE);
        final Observable3 loggedEffects = (Observable3) LogConfig.logging(null).apply(effectObservable);
        final Observable3 boundEffects = (Observable3) lifecycleTransformer().apply(loggedEffects);
        ((Observable3) visibilityTransformer().apply(boundEffects))
                .subscribe(ObservableFactory2.create(new CallbackDispatcher(26)));

        // Same shape as the third stream, but with a different first map and a different
        // subscriber callback.
        final Observable3 secondEffectObservable =
                CommonUtils.fromSource(this.presenter.states)
                        .map(new CallbackDispatcher(19))
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .map(new StartupEffectMapper(this, 0))
                        .observeOn(MainThreadScheduler.INSTANCE);
        final Observable3 loggedSecondEffects = (Observable3) LogConfig.logging(null).apply(secondEffectObservable);
        final Observable3 boundSecondEffects = (Observable3) lifecycleTransformer().apply(loggedSecondEffects);
        ((Observable3) visibilityTransformer().apply(boundSecondEffects))
                .subscribe(ObservableFactory2.create(new CallbackDispatcher(20)));
    }
}
