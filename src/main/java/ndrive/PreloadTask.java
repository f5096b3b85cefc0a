/*
 * Ad task whose dispatch sends a PRELOAD event to the ad view host. The host is also passed to the
 * base constructor and kept here so that dispatch can reach it.
 */
package ndrive;

public final class PreloadTask extends AdTask {
  public final AdViewHost listener;

  public PreloadTask(ClickHandler clickHandler, OverlayManager overlayManager, VisibilityChecker visibilityChecker, AdPresenter presenter,
      InteractionTracker interactionTracker, ImpressionTracker impressionTracker, VisibilityState visibilityState, ViewBinder viewBinder,
      AdViewHost adView, PrimaryView primaryView) {
    super(clickHandler, overlayManager, visibilityChecker, presenter, interactionTracker,
        impressionTracker, visibilityState, viewBinder, adView, primaryView);
    this.listener = adView;
  }

  @Override
  public final void dispatch() {
    AdEvent event = AdEvent.PRELOAD;
    this.listener.onAdEvent(event);
  }
}
