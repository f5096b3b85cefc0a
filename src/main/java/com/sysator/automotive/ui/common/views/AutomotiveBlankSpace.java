/*
 * Sizes and shows a side blank-space panel whose enablement and width come from settings, and
 * styles its toolbar, background and top and bottom navigation bars from XML attributes.
 * initAttributes first hands the view to the application's injectObject, then checks
 * isBlankSpaceEnabled, and only then reads the width and the style flags; the settings getters
 * must therefore return usable objects by that point. Two static helpers toggle a child's
 * visibility together with its clickability and slide a child in or out vertically. Running
 * animations on the toolbar and both bars are cancelled on detach.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.SharedHelpers;
import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.AppSettings;
import ndrive.BaseCustomView;
import com.sysator.app.Application;
import ndrive.SlideAnimationAction;
import ndrive.Styleables;
import ndrive.ThemeUtils;
import ndrive.Tracker2;

public final class AutomotiveBlankSpace extends BaseCustomView {
    public static final int defaultFlag = 0;

    /**
     * The companion binding class fills these fields and its unbind clears them; the getters below
     * return them unchanged, so they are null before binding and after unbind.
     */
    @BindView(R.id.blank_space_root) public ViewGroup root;
    @BindView(R.id.blank_space_background) public View blankSpaceBackground;
    @BindView(R.id.blank_space_toolbar) public View toolbar;
    @BindView(R.id.blank_space_navigation_bottom_bar) public View navigationBottomBar;
    @BindView(R.id.blank_space_navigation_top_bar) public View navigationTopBar;

    /**
     * Read through getPersistentSettings and cast to AppSettings to get blankSpaceSize; set
     * through setPersistentSettings or directly, since the field is public.
     */
    public Tracker2 persistentSettings;
    public AppContext2 appSettings;

    public AutomotiveBlankSpace(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    /**
     * Pairs visibility with clickability: true gives VISIBLE and clickable, false gives GONE and
     * not clickable.
     */
    public static void setVisibilityAndClickable(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setClickable(visible);
    }

    /**
     * The off-screen offset is the view's current height, negated when hideFromTop, so a height of
     * 200 gives -200 or 200. Showing starts at that offset and animates to 0; hiding starts at 0
     * and animates to the offset. The height must already be measured, because a height of 0 makes
     * the move a no-op. SlideAnimationAction instances run at start and end with codes 0 and 1 and
     * the show flag.
     */
    public static void slideView(View view, boolean hideFromTop, boolean show) {
        float translationYOffScreen = hideFromTop ? -(float) view.getHeight() : view.getHeight();
        view.setTranslationY(show ? translationYOffScreen : 0.0f);
        view.animate()
                .translationY(show ? 0f : translationYOffScreen)
                .withStartAction(new SlideAnimationAction(0, view, show))
                .withEndAction(new SlideAnimationAction(1, view, show))
                .setInterpolator(SharedHelpers.defaultInterpolator())
                .start();
    }

    @Override
    public final void initAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        super.initAttributes(attrs, defStyle, defStyleRes);
        // Runs before any settings getter is used, because isBlankSpaceEnabled and the width read
        // below depend on those fields.
        Application.currentInstance.injectObject(this);

        int[] availableAttrs = Styleables.automotiveBlankSpace;
        Context context = getContext();

        // With no XML attributes the method returns without touching root visibility, width or
        // styling.
        if (attrs != null) {
            TypedArray flags = context.obtainStyledAttributes(attrs, availableAttrs, defStyle, defStyleRes);

            // Example: a blankSpaceSize of 0 makes isBlankSpaceEnabled false, so root becomes GONE
            // and all styling below is skipped.
            getRoot().setVisibility(isBlankSpaceEnabled() ? View.VISIBLE : View.GONE);
            if (isBlankSpaceEnabled()) {
                View root = getRoot();
                // The parent must supply MarginLayoutParams, or the cast fails. A relayout is
                // requested only when the width really changes, for example from 300 to 320, and
                // not for an equal value.
                int width = ((Integer) ((AppSettings) getPersistentSettings()).blankSpaceSize.getValue()).intValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
                if (layoutParams.width != width) {
                    layoutParams.width = width;
                    root.requestLayout();
                }

                // Index 3 toggles the toolbar and index 4 sets its colour, defaulting to the
                // theme's app bar colour; indices 1 and 0 do the same for the background view.
                setVisibilityAndClickable(getToolbar(), flags.getBoolean(3, false));
                getToolbar().setBackgroundColor(flags.getColor(4, ThemeUtils.resolveColor(getContext(), R.attr.automotive_app_bar_bkg_color)));

                setVisibilityAndClickable(getBlankSpaceBackground(), flags.getBoolean(1, false));
                getBlankSpaceBackground().setBackgroundColor(flags.getColor(0, ThemeUtils.resolveColor(getContext(), R.attr.automotive_deep_level_bkg_color)));

                // One flag drives both navigation bars, so they are always shown or hidden
                // together.
                boolean immersive = flags.getBoolean(2, false);
                setVisibilityAndClickable(getNavigationTopBar(), immersive);
                setVisibilityAndClickable(getNavigationBottomBar(), immersive);
            }
            // Recycled after every read, on both the enabled and the disabled branch.
            flags.recycle();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_blank_space_layout;
    }

    /**
     * Needs both the resource flag and a positive blankSpaceSize; a size of 0 or less disables the
     * panel even when the resource allows it.
     */
    public final boolean isBlankSpaceEnabled() {
        return ((AppResourceConfig)getAppSettings()).parent.config.resources.getBoolean(R.bool.moca_automotive_has_blank_space)
                && ((Integer) ((AppSettings)getPersistentSettings()).blankSpaceSize.getValue()).intValue() > 0;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running slide animation on the toolbar and both navigation bars once the
        // view leaves the window.
        getToolbar().animate().cancel();
        getNavigationTopBar().animate().cancel();
        getNavigationBottomBar().animate().cancel();
    }

    public final AppContext2 getAppSettings() {
        AppContext2 appSettings = this.appSettings;
        if (appSettings != null) {
            return appSettings;
        }
        return null;
    }

    public final View getBlankSpaceBackground() {
        View view = this.blankSpaceBackground;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final View getNavigationBottomBar() {
        View view = this.navigationBottomBar;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final View getNavigationTopBar() {
        View view = this.navigationTopBar;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final Tracker2 getPersistentSettings() {
        Tracker2 persistentSettings = this.persistentSettings;
        if (persistentSettings != null) {
            return persistentSettings;
        }
        return null;
    }

    public final ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    public final View getToolbar() {
        View view = this.toolbar;
        if (view != null) {
            return view;
        }
        return null;
    }

    /**
     * Plain setters that only assign; nothing is reapplied to the layout, so values set after
     * initAttributes take effect only when it runs again.
     */
    public final void setAppSettings(AppContext2 appSettings) {
        this.appSettings = appSettings;
    }

    public final void setBlankSpaceBackground(View view) {
        this.blankSpaceBackground = view;
    }

    public final void setNavigationBottomBar(View view) {
        this.navigationBottomBar = view;
    }

    public final void setNavigationTopBar(View view) {
        this.navigationTopBar = view;
    }

    public final void setPersistentSettings(Tracker2 persistentSettings) {
        this.persistentSettings = persistentSettings;
    }

    public final void setRoot(ViewGroup viewGroup) {
        this.root = viewGroup;
    }

    public final void setToolbar(View view) {
        this.toolbar = view;
    }
}
