/*
 * Hosts an ad banner as this view's first child and leaves how that banner is built, prepared,
 * loaded and stopped to subclasses through four abstract methods. Callers drive it through update,
 * which turns an AdMode into a banner size and compares size, slot id, first configuration and
 * visibility with the values stored by the previous call. From that comparison it rebuilds the
 * child, starts loading it, or both. clearBanner tears the old child down before any rebuild. Two
 * state machines expose the outcome: displayState follows configured and visible through
 * refreshDisplayState, and loadState moves between IDLE and LOADING.
 */
package ndrive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class AdBannerView extends BaseCustomView {
    
    public final TaskStateMachine displayState = new TaskStateMachine();
    public final TaskStateMachine loadState = TaskStateMachine.create(LoadState.IDLE);
    public Logger4 log;
    /**
     * Banner size last applied by update; together with slotId, a change here forces the banner
     * child to be rebuilt.
     */
    public BannerAdSize displayMode;
    public AdsServiceBinder googleAdsService;
    public Context2 advertisementService;
    public String slotId;
    // Set once the first banner configuration has been applied
    public boolean configured;
    /**
     * Last visibility passed to update; loading can only start while this is true.
     */
    public boolean visible;

    public AdBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the first child after the subclass's prepareView, or null when there are no
     * children, so callers skip stopping or starting a banner in that case.
     */
    private final View getBannerView() {
        return getChildCount() > 0 ? prepareView(getChildAt(0)) : null;
    }
    
    public abstract View createBannerView(BannerAdSize p0, String p1);
    
    public abstract View prepareView(View p0);
    
    public abstract void startLoading(View view);
    
    public abstract void stopLoading(View view);

    /**
     * Injects dependencies only outside edit mode. In edit mode nothing is injected and a 320 by
     * 50 placeholder child is added, centred in the frame. The logger is built disabled.
     * Descendant focus is blocked so the banner child never takes focus.
     */
    @Override // ndrive.BaseCustomView
    public final void initAttributes(AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        if (!isInEditMode()) {
            com.sysator.app.Application.currentInstance.component.inject(this);
        }
        super.initAttributes(attributeSet, defStyleAttr, defStyleRes);
        LoggerBuilder logForInstance = LoggerFactory.create(this);
        logForInstance.enabled = false;
        setLog(logForInstance.build());
        getLog().getClass();
        if (this.isInEditMode()) {
            View view = new View(this.getContext());
            view.setBackgroundColor(Color.parseColor(""));
            addView(view, new FrameLayout.LayoutParams(320, 50, Gravity.CENTER));
        }
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Example: same mode and slot, already configured, visible going from false to true: nothing
     * forces a rebuild, so the existing child is only loaded. Repeating a call with nothing
     * changed does nothing at all.
     */
    public final void update(AdMode adMode, String slotId, boolean visible) {
        BannerAdSize displayMode;
        boolean recreate = true;
        int ordinal = adMode.ordinal();
        // Only the first two AdMode constants map to a size; any other ordinal throws.
        if (ordinal == 0) {
            displayMode = BannerAdSize.FIRST;
        } else if (ordinal != 1) {
            throw new ExceptionWithCode(14);
        } else {
            displayMode = BannerAdSize.SECOND;
        }
        // z2 gathers changes that force a rebuild; z3 copies it and later also records a flip to
        // visible, marking that loading should start.
        boolean z2 = false;
        if (!StringUtils2.areEqual(displayMode, this.displayMode)) {
            this.displayMode = displayMode;
            getLog().getClass();
            z2 = true;
        }
        boolean z3 = z2;
        if (!StringUtils2.areEqual(slotId, this.slotId)) {
            this.slotId = slotId;
            getLog().getClass();
            z2 = true;
            z3 = true;
        }
        if (!this.configured) {
            this.configured = true;
            getLog().getClass();
            z2 = true;
            z3 = true;
        }
        if (this.visible != visible) {
            this.visible = visible;
            // Hiding leaves recreate at its initial true, so the banner is replaced by a fresh,
            // unloaded one and displayState becomes IDLE.
            if (!visible) {
                getLog().getClass();
            } else {
                z3 = true;
                recreate = z2;
            }
        } else {
            recreate = z2;
        }
        if (recreate) {
            Logger4 logger4 = this.log;
            if (logger4 == null) {
                logger4 = null;
            }
            logger4.getClass();
            // The old banner is stopped and removed before the new one is added, then displayState
            // is refreshed for the new child.
            clearBanner();
            addView(createBannerView(displayMode, slotId));
            refreshDisplayState();
        }
        if (z3 && visible) {
            AdBannerView adBannerView = this;
            View bannerView = getBannerView();
            if (bannerView != null) {
                refreshDisplayState();
                Logger4 logger42 = adBannerView.log;
                if (logger42 == null) {
                    logger42 = null;
                }
                logger42.getClass();
                Logger4 logger43 = adBannerView.log;
                if (logger43 == null) {
                    logger43 = null;
                }
                logger43.getClass();
                // LOADING is set before startLoading runs, so the state already reads LOADING
                // while the subclass starts the request.
                adBannerView.loadState.setState(LoadState.LOADING);
                adBannerView.startLoading(bannerView);
            }
        }
    }
    
    /**
     * loadState is reset to IDLE even when there is no child to remove.
     */
    public final void clearBanner() {
        AdBannerView adBannerView = this;
        View bannerView = getBannerView();
        if (bannerView != null) {
            Logger4 logger4 = adBannerView.log;
            if (logger4 == null) {
                logger4 = null;
            }
            logger4.getClass();
            adBannerView.stopLoading(bannerView);
            removeView(bannerView);
        }
        adBannerView.loadState.setState(LoadState.IDLE);
    }

    public final Context2 getAdvertisementService() {
        Context2 advertisementService = this.advertisementService;
        return advertisementService == null ? null : advertisementService;
    }

    public final AdsServiceBinder getGoogleAdsService() {
        AdsServiceBinder googleAdsService = this.googleAdsService;
        return googleAdsService == null ? null : googleAdsService;
    }

    public final Logger4 getLog() {
        Logger4 logger4 = this.log;
        return logger4 == null ? null : logger4;
    }

    /**
     * Gives COLLAPSED until the first update, then SHOWING or IDLE from the last visibility passed
     * to update.
     */
    public final void refreshDisplayState() {
        if (this.configured) {
            this.displayState.setState(this.visible ? ExpandState.SHOWING : ExpandState.IDLE);
        } else {
            this.displayState.setState(ExpandState.COLLAPSED);
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger4 logger4 = this.log;
        if (logger4 == null) {
            logger4 = null;
        }
        logger4.getClass();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger4 logger4 = this.log;
        if (logger4 == null) {
            logger4 = null;
        }
        logger4.getClass();
    }

    public final void setAdvertisementService(Context2 advertisementService) {
        this.advertisementService = advertisementService;
    }

    public final void setGoogleAdsService(AdsServiceBinder googleAdsService) {
        this.googleAdsService = googleAdsService;
    }

    public final void setLog(Logger4 logger4) {
        this.log = logger4;
    }
}
