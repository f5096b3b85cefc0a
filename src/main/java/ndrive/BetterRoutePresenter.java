package ndrive;

import kotlin.Unit;

/**
 * Presenter of the better-route offer on the navigation screen (phone and car): the offer in
 * suggestion (a SuggestionState; disabled: none) goes to the view. cancel drops the offer;
 * navigate recomputes the routes so the better one is taken, then drops it.
 */
public final class BetterRoutePresenter extends BaseViewModel {
    /** No offer. */
    public static final SuggestionState NONE = new SuggestionState(false, null, null, null, null, null, null, null,
            null, null, null, null, null, 16382);

    public RoutePlanner routePlanner;
    public final StateSubject suggestion = StateSubject.create(NONE, true);

    @Override
    public final void onCreate(android.os.Bundle state) {
        super.onCreate(state);
        deliverToView(bindToLifecycle(this.suggestion.observeOn(MainThreadScheduler.INSTANCE)), (view, offer) -> {
            ((BetterRouteView) view).showSuggestion((SuggestionState) offer);
            return Unit.INSTANCE;
        });
    }

    public final void cancel() {
        this.suggestion.onNext(NONE);
    }

    public final void navigate() {
        this.routePlanner.refreshRoutes();
        this.suggestion.onNext(NONE);
    }
}
