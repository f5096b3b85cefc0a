/*
 * Holds the attribute arrays that the custom views pass to obtainStyledAttributes, one per view,
 * so a view's typed-array index is that attribute's position here. Several phone sets are the very
 * same array objects as in StyleableAttrs. The automotive sets hold fewer entries, so one
 * attribute can sit at different indexes in related sets.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * Attribute sets the custom views read with obtainStyledAttributes. Each array lists its attributes
 * in the index order its view reads them (the views read by position, not by name).
 */
public final class Styleables {
    /** AppCompat's AlertDialog attributes, in AppCompat's index order (DialogController reads by index). */
    public static final int[] ALERT_DIALOG = {
            android.R.attr.layout, R.attr.buttonIconDimen, R.attr.buttonPanelSideLayout, R.attr.listItemLayout,
            R.attr.listLayout, R.attr.multiChoiceItemLayout, R.attr.showTitle, R.attr.singleChoiceItemLayout};

    /**
     * The same array object as StyleableAttrs.EMPTY_STATE_VIEW, so the primary text is at index 2
     * here but at index 0 in automotiveEmptyStateView.
     */
    public static final int[] EMPTY_STATE_ATTRS = StyleableAttrs.EMPTY_STATE_VIEW;

    /**
     * Shared with StyleableAttrs.SQUARED_BUTTON; the icon is at index 1 here and at index 0 in
     * automotiveFloatingSquaredButton.
     */
    public static final int[] FLOATING_SQUARED_BUTTON = StyleableAttrs.SQUARED_BUTTON;

    public static final int[] INDICATOR_ATTRS = {R.attr.indicatorStyle};

    public static final int[] INLINE_N_BANNER_CONTAINER = {R.attr.inlineBannerHeight};

    /**
     * The left text is at index 0 and the right text at index 3, with the bar colours between
     * them.
     */
    public static final int[] LABEL_PROGRESS_VIEW = {
            R.attr.labelLeftText, R.attr.labelBarBackgroundColor, R.attr.labelBarForegroundColor, R.attr.labelRightText};

    /**
     * The secondary text is at index 3 here but at index 2 in automotiveLoadingStateView, which
     * has no landscape flag.
     */
    public static final int[] LOADING_STATE_VIEW = {
            R.attr.loadingPrimaryText, R.attr.loadingPrimaryTextColor, R.attr.loadingShowTextInLandscape,
            R.attr.loadingSecondaryText, R.attr.loadingSecondaryTextColor, R.attr.loadingSpinnerColor};

    /**
     * Reordering any entry shifts the index its view reads; here the cancel icon is at index 5.
     */
    public static final int[] NCIRCULAR_PROGRESS_BUTTON = {
            R.attr.progressButtonIconColor, R.attr.progressButtonDownloadIcon, R.attr.progressButtonProgressColor,
            R.attr.progressButtonRippleVisible, R.attr.progressButtonSecondaryIcon, R.attr.progressButtonCancelIcon};

    public static final int[] PROGRESS_ATTRS = {R.attr.roundedProgressBackgroundColor, R.attr.roundedProgressForegroundColor};

    /**
     * The bottom corners come first: index 0 is the bottom-left radius and index 3 the top-right.
     */
    public static final int[] ROUND_CORNERS_ATTRS = {
            R.attr.bottomLeftCornerRadius, R.attr.bottomRightCornerRadius, R.attr.topLeftCornerRadius, R.attr.topRightCornerRadius};

    public static final int[] SCROLL_BAR_VIEW = {R.attr.scrollBarBackgroundColor, R.attr.scrollBarTarget};

    public static final int[] SPINNER_ATTRS = {R.attr.nSpinnerColor};

    public static final int[] TOOLBAR = {
            R.attr.automotiveToolbarSearchHint, R.attr.automotiveToolbarMainMenuIcon, R.attr.automotiveToolbarMainMenuIconTint,
            R.attr.automotiveToolbarSearchMode, R.attr.automotiveToolbarTitle, R.attr.automotiveToolbarTitleColor};

    public static final int[] TOOLBAR_ICON = {R.attr.automotiveToolbarIcon, R.attr.automotiveToolbarIconTint};

    public static final int[] TOOLBAR_LAYOUT = {R.attr.layout_automotiveToolbarCustom};

    public static final int[] automotiveBlankSpace = {
            R.attr.blankSpaceBackgroundColor, R.attr.blankSpaceBackgroundVisible, R.attr.blankSpaceImmersive,
            R.attr.blankSpaceToolbarVisible, R.attr.blankSpaceToolbarColor};

    public static final int[] automotiveEmptyStateView = {
            R.attr.emptyStatePrimaryText, R.attr.emptyStatePrimaryTextColor, R.attr.emptyStateImage,
            R.attr.emptyStateSecondaryText, R.attr.emptyStateSecondaryTextColor};

    public static final int[] automotiveFloatingSquaredButton = {R.attr.squaredButtonIcon, R.attr.squaredButtonIconTint};

    public static final int[] automotiveLoadingStateView = {
            R.attr.loadingPrimaryText, R.attr.loadingPrimaryTextColor, R.attr.loadingSecondaryText,
            R.attr.loadingSecondaryTextColor, R.attr.loadingSpinnerColor};
}
