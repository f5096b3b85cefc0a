// Stand-in for the Google Mobile Ads SDK's base of an ad view's tasks: the parts of the ad view a
// task works with, and the event it dispatches.
package ndrive;

public abstract class AdTask {
    public final ClickHandler clickHandler;
    public final OverlayManager overlayManager;
    public final VisibilityChecker visibilityChecker;
    public final AdPresenter presenter;
    public final InteractionTracker interactionTracker;
    public final ImpressionTracker impressionTracker;
    public final VisibilityState visibilityState;
    public final ViewBinder viewBinder;
    public final AdViewHost adView;
    public final PrimaryView primaryView;

    public AdTask(ClickHandler clickHandler, OverlayManager overlayManager, VisibilityChecker visibilityChecker,
            AdPresenter presenter, InteractionTracker interactionTracker, ImpressionTracker impressionTracker,
            VisibilityState visibilityState, ViewBinder viewBinder, AdViewHost adView, PrimaryView primaryView) {
        this.clickHandler = clickHandler;
        this.overlayManager = overlayManager;
        this.visibilityChecker = visibilityChecker;
        this.presenter = presenter;
        this.interactionTracker = interactionTracker;
        this.impressionTracker = impressionTracker;
        this.visibilityState = visibilityState;
        this.viewBinder = viewBinder;
        this.adView = adView;
        this.primaryView = primaryView;
    }

    public abstract void dispatch();
}
